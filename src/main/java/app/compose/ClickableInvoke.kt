/*
 * Runs one of two actions on a clickable node, chosen by kind. Kind 0 reads the LocalIndication
 * value for owner and, if it replaces a different earlier value, tears down owner's delegate.
 * Every other kind runs owner.w and reports true.
 */
package app.compose

import androidx.compose.foundation.LocalIndication

/**
 * Lambda holder for a clickable node.
 * Kind 0 refreshes the node's indication from [LocalIndication]; any other kind
 * invokes the click callback and returns true.
 */
class ClickableInvoke(
    val owner: f8.g_2,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        if (kind == 0) {
            val currentIndication = xa.g_2.i(owner, LocalIndication) as f8.s0?
            if (currentIndication == null) {
                k8.a_2.a("clickable only supports IndicationNodeFactory instances " +
                        "provided to LocalIndication, but Indication was provided instead. " +
                        "Either migrate the Indication implementation to implement " +
                        "IndicationNodeFactory, or use the other clickable overload that takes " +
                        "an Indication parameter, and explicitly pass LocalIndication.current " +
                        "there. You can also use ComposeFoundationFlags.isNonComposedClickableEnabled " +
                        "to temporarily opt-out; note that this flag will be removed in a future " +
                        "release and is only intended to be a temporary migration aid. The " +
                        "Indication instance provided here was: $currentIndication")
            }
            val oldIndication = owner.y
            owner.y = currentIndication
            // Nothing more happens on the first read, when owner.y was still null, or when the new
            // value equals the old one by equals.
            if (oldIndication != null && currentIndication != oldIndication) {
                val delegate = owner.A
                // The teardown runs if a delegate exists or owner.G is false; A is cleared before
                // a1 is called, so a1 never sees the old delegate.
                if (delegate != null || !owner.G) {
                    delegate?.let { owner.T0(it) }
                    owner.A = null
                    owner.a1()
                }
            }
            return Unit
        } else {
            owner.w.invoke()
            return true
        }
    }
}

/*
 * Runs one of two actions chosen by mode; both return Unit and throw ClassCastException if value
 * has the wrong type.
 */
package app.elmelin

import app.generate.groups.ClampedValueAction

class MatchingStringAction(
    val tag: String,
    val callback: () -> Unit,
    val mode: Int
) : Function1<Any, Any> {

    override fun invoke(value: Any): Any {
        when (mode) {
            0 -> {
                val clickedTag = value as String
                // Only an exact match with tag triggers callback, and any other string does
                // nothing.
                if (clickedTag == tag) {
                    callback()
                }
                return Unit
            }

            else -> {
                // Any nonzero mode takes this branch.
                val semantics = value as bc.c0_2
                val key = bc.y_2.u
                semantics.a(key, 1.0f)
                bc.a0_2.c(semantics, tag)
                val onClick = ClampedValueAction(5, callback)
                semantics.a(bc.m_2.b, androidx.compose.ui.semantics.AccessibilityAction(null, onClick))
                return Unit
            }
        }
    }
}

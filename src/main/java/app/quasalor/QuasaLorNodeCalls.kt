/*
 * The layout-node calls that the lowered guidance edit body (QuasaLorLambda) makes when it builds a
 * row by hand: the node factory and property setters of ComposeUiNode, and the writes of those
 * properties into the node being composed.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.quasalor

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** The statics that compiled layouts call to write the properties of the node being composed. */
object NodeUpdater {

    /** Writes [value] into the node through [block] when the node is new or the value changed (Updater.set). */
    @JvmStatic
    fun set(value: Any?, block: Function2<*, *, *>, composer: Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Function2<Any?, Any?, Unit>)
        }
    }

    /** Runs [block] on the node being composed on every composition (Updater.reconcile). */
    @JvmStatic
    fun update(composer: Composer, block: Function1<*, *>) {
        composer.apply<Unit, Any?>(Unit) { (block as (Any?) -> Unit)(this) }
    }
}

/** The node factory and property setters of a layout node ([ComposeUiNode.Companion]). */
object NodeSetters {

    /** Creates a layout node (ComposeUiNode.Constructor). */
    @JvmField
    val factory: () -> Any = ComposeUiNode.Constructor

    /** Sets the node's measure policy (ComposeUiNode.SetMeasurePolicy). */
    @JvmField
    val setMeasurePolicy: Function2<*, *, Unit> = ComposeUiNode.SetMeasurePolicy

    /** Sets the node's composition locals (ComposeUiNode.SetResolvedCompositionLocals). */
    @JvmField
    val setLocals: Function2<*, *, Unit> = ComposeUiNode.SetResolvedCompositionLocals

    /** Sets the node's composite key hash (ComposeUiNode.SetCompositeKeyHash). */
    @JvmField
    val setKeyHash: Function2<*, *, Unit> = ComposeUiNode.SetCompositeKeyHash

    /** Sets the node's modifier (ComposeUiNode.SetModifier). */
    @JvmField
    val setModifier: Function2<*, *, Unit> = ComposeUiNode.SetModifier

    /** Checks, on each composition, that the node is not deactivated (ApplyOnDeactivatedNodeAssertion). */
    @JvmField
    val initBlock: Function1<*, Unit> = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
}

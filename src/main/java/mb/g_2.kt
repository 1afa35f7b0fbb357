/*
 * The minified name under which lowered layouts reach ComposeUiNode.Companion: the node factory and
 * the setters that a layout's update block hands to the composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mb

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode.Companion under its minified name. */
object g_2 {

    /** Creates a layout node (Constructor). */
    @JvmField
    internal val b = ComposeUiNode.Constructor

    /** Sets the node's modifier (SetModifier). */
    @JvmField
    internal val d = ComposeUiNode.SetModifier

    /** Sets the composition locals the node reads (SetResolvedCompositionLocals). */
    @JvmField
    internal val e = ComposeUiNode.SetResolvedCompositionLocals

    /** Sets the node's measure policy (SetMeasurePolicy). */
    @JvmField
    internal val f = ComposeUiNode.SetMeasurePolicy

    /** Sets the node's composite key hash (SetCompositeKeyHash). */
    @JvmField
    internal val g = ComposeUiNode.SetCompositeKeyHash

    /** Checks that the node is not deactivated (ApplyOnDeactivatedNodeAssertion). */
    @JvmField
    internal val h = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
}

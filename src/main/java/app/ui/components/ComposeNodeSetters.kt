/*
 * The layout node's constructor and setters (ComposeUiNode.Companion's) under the names the
 * lowered composable bodies of the UI folders read them by, when they build a layout node by hand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPE_ARGUMENT")

package app.ui.components

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode.Companion's members, each under every name the lowered bodies use. */
object ComposeNodeSetters {
    /** Makes a new layout node (ComposeUiNode.Constructor). */
    @JvmStatic val constructor: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    /** The same as [constructor]. */
    @JvmStatic val factory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    /** The same as [constructor]. */
    @JvmStatic val nodeFactory: () -> ComposeUiNode get() = ComposeUiNode.Constructor

    /** Sets the node's measure policy. */
    @JvmStatic val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    /** Sets the node's modifier. */
    @JvmStatic val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier

    /** Sets the node's resolved composition locals. */
    @JvmStatic val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    /** The same as [setLocals]. */
    @JvmStatic val setCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit
        get() = ComposeUiNode.SetResolvedCompositionLocals
    /** The same as [setLocals]. */
    @JvmStatic val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals

    /** Sets the node's compound key hash. */
    @JvmStatic val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    /** The same as [setCompositeKeyHash]. */
    @JvmStatic val setKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    /** The same as [setCompositeKeyHash]. */
    @JvmStatic val setHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    /** The same as [setCompositeKeyHash]. */
    @JvmStatic val keyHashApplier: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    /** The same as [setCompositeKeyHash]. */
    @JvmStatic val applyCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    /** The same as [setCompositeKeyHash]. */
    @JvmStatic val setKeyUpdate: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash

    /** Checks that the node being reused is not deactivated (ComposeUiNode.ApplyOnDeactivatedNodeAssertion). */
    @JvmStatic val attach: ComposeUiNode.() -> Unit get() = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    /** The same as [attach]. */
    @JvmStatic val onUpdate: ComposeUiNode.() -> Unit get() = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
}

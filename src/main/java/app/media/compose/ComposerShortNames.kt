/*
 * Gives the short names under which the decompiled composables of this part call the Compose
 * composer (its group, remember, change-tracking and node calls, as compiled code makes them)
 * their meaning in Compose 1.10's public Composer API, so those bodies keep their lines. A file
 * imports the composer's short type name as androidx.compose.runtime.Composer and this package
 * with `import app.media.compose.*`.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.media.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.node.ComposeUiNode

/** Opens a replaceable group under [key] (startReplaceGroup). */
fun Composer.X(key: Int) = startReplaceGroup(key)

/** Closes the group opened last: a node when [isNode], else a replaceable group. */
fun Composer.p(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** Closes the group opened last: a node when [isNode], else a replaceable group. */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** Opens a restartable group under [key] (startRestartGroup). */
fun Composer.Y(key: Int): Composer = startRestartGroup(key)

/** Closes the restartable group; the scope, if any, takes the restart lambda (endRestartGroup). */
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

/** Skips the rest of the current group (skipToGroupEnd). */
fun Composer.R() = skipToGroupEnd()

/** Whether the body must run: [flags] bit 0 forces it, else [parametersChanged] decides. */
fun Composer.O(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** The value remembered at the current slot, or Composer.Empty (rememberedValue). */
fun Composer.L(): Any? = rememberedValue()

/** Stores [value] in the current slot (updateRememberedValue). */
fun Composer.h0(value: Any?) = updateRememberedValue(value)

/** Whether [value] differs from the one stored at this slot (changed). */
fun Composer.f(value: Any?): Boolean = changed(value)

/** Whether [value] is another instance than the one stored at this slot (changedInstance). */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** Whether the Boolean [value] changed (changed). */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** Whether the Int [value] changed (changed). */
fun Composer.d(value: Int): Boolean = changed(value)

/** Whether the Float [value] changed (changed). */
fun Composer.c(value: Float): Boolean = changed(value)

/** The value of the composition local [key] here (consume). */
fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)

/** The composition locals in scope here (currentCompositionLocalMap). */
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

/** The hash of the current position in the composition (compositeKeyHashCode). */
val Composer.T: Long
    get() = compositeKeyHashCode

/** Whether new content is being inserted (inserting). */
val Composer.S: Boolean
    get() = inserting

/** Opens a reusable node (startReusableNode). */
fun Composer.a0() = startReusableNode()

/** Creates the node of the current group with [factory] (createNode). */
fun <T> Composer.k(factory: () -> T) = createNode(factory)

/** Reuses the node of the current group (useNode). */
fun Composer.k0() = useNode()

/** Whether default parameter values must be recomputed (defaultsInvalid). */
fun Composer.y(): Boolean = defaultsInvalid

/** Opens the group of default parameter values (startDefaults). */
fun Composer.T() = startDefaults()

/** Closes the group of default parameter values (endDefaults). */
fun Composer.q() = endDefaults()

/**
 * The restart lambda of a scope; compiled composables only set it, which hands it to
 * [ScopeUpdateScope.updateScope].
 */
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("The restart lambda of a scope can only be set")
    set(value) = updateScope(value as (Composer, Int) -> Unit)

/** The runtime statics that compiled composables call under a short name. */
object RuntimeStatics {

    /** The changed flags that a restarted composable passes on (updateChangedFlags). */
    @JvmStatic
    fun K(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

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

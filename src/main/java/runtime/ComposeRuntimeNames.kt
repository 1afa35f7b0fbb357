/*
 * Gives the Compose runtime names that decompiled composables use from this package (the
 * runtime's own composer and the small statics that compiled composables call) their real
 * Compose 1.10 types and calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)

package runtime

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The runtime's own composer, which compiled composables cast to for its internal calls. */
internal typealias ComposerImpl = androidx.compose.runtime.ComposerImpl

/** The runtime's own composer; same as [ComposerImpl]. */
internal typealias UiComposerImpl = androidx.compose.runtime.ComposerImpl

/**
 * The lambda that recomposes the scope; compiled composables only set it, which hands it to
 * [ScopeUpdateScope.updateScope].
 */
var ScopeUpdateScope.block: (androidx.compose.runtime.Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("The restart lambda of a scope can only be set")
    set(value) = updateScope(value)

/** A mutable state holding [value] that compares values by [policy]. */
fun <T> SnapshotState(value: T, policy: SnapshotMutationPolicy<T>): androidx.compose.runtime.MutableState<T> =
    mutableStateOf(value, policy)

/** The state policy that compiled code passes when it creates states. */
object RuntimeMarker {

    /** States count as changed when the new value is not equal to the old one. */
    @JvmStatic
    val defaultPolicy: SnapshotMutationPolicy<Any?>
        get() = structuralEqualityPolicy()
}

/** The marker that the composer's slot table holds for a value not remembered yet. */
object ComposerDefaults {

    /** The empty-slot marker ([androidx.compose.runtime.Composer.Empty]). */
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty

    /** Same as [EMPTY]. */
    @JvmField
    val Empty: Any = androidx.compose.runtime.Composer.Empty

    /** Same as [EMPTY]. */
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** The empty-slot marker under the other names compiled code reads it by. */
object ComposerEmpty {

    /** The empty-slot marker ([androidx.compose.runtime.Composer.Empty]). */
    @JvmField
    val marker: Any = androidx.compose.runtime.Composer.Empty

    /** Same as [marker]. */
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty

    /** Same as [marker]. */
    @JvmField
    val Empty: Any = androidx.compose.runtime.Composer.Empty

    /** Same as [marker]. */
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty

    /** Same as [marker]. */
    @JvmField
    val instance: Any = androidx.compose.runtime.Composer.Empty
}

/**
 * Writes [value] into the node being composed through [block] when the node is new or the value
 * changed (Compose's Updater.set, as compiled layouts call it).
 */
private fun <T, V> updateNode(value: V, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block as Function2<T, V, Unit>)
    }
}

/** The statics that compiled composables call for node updates, locals and effects. */
object Effects {

    /** Sets a property of the node being composed (Updater.set). */
    @JvmStatic
    fun setNodeValue(value: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        updateNode<Any?, Any?>(value, block, composer)

    /** Runs [content] with the composition locals [values] provided (CompositionLocalProvider). */
    @JvmStatic
    fun provideLocals(
        values: Array<androidx.compose.runtime.ProvidedValue<*>?>,
        content: Function2<*, *, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        composer.startProviders(values as Array<androidx.compose.runtime.ProvidedValue<*>>)
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, (changed shr 3) and 0xe)
        composer.endProviders()
    }

    /** Starts [block] in the composition's scope and restarts it when [key] changes (LaunchedEffect). */
    @JvmStatic
    fun launchedEffect(key: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) {
        val context = composer.applyCoroutineContext
        val invalid = composer.changed(key)
        val remembered = composer.rememberedValue()
        if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
            composer.updateRememberedValue(
                LaunchedEffectImpl(context, block as suspend CoroutineScope.() -> Unit),
            )
        }
    }
}

/** Statics of compiled composables: changed-flag updates, node updates and coroutine scopes. */
object ComposerHelpers {

    /** The changed flags that a restarted composable passes on (updateChangedFlags). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Same as [updateChangedFlags]. */
    @JvmStatic
    fun changedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Sets a property of the node being composed (Updater.set). */
    @JvmStatic
    fun set(value: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        updateNode<Any?, Any?>(value, block, composer)

    /** Same as [set]. */
    @JvmStatic
    fun update(value: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        updateNode<Any?, Any?>(value, block, composer)

    /** Same as [set]. */
    @JvmStatic
    fun updateNode(value: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        updateNode<Any?, Any?>(value, block, composer)

    /** Same as [set]. */
    @JvmStatic
    fun setNodeValue(value: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        updateNode<Any?, Any?>(value, block, composer)

    /** A coroutine scope tied to the composition (rememberCoroutineScope's scope). */
    @JvmStatic
    fun createCoroutineScope(composer: androidx.compose.runtime.Composer): CoroutineScope =
        createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** Same as [createCoroutineScope]. */
    @JvmStatic
    fun createCompositionCoroutineScope(composer: androidx.compose.runtime.Composer): CoroutineScope =
        createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}

/** The same statics under the other name compiled composables use. */
object RuntimeHelpers {

    /** The changed flags that a restarted composable passes on (updateChangedFlags). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Sets a property of the node being composed (Updater.set). */
    @JvmStatic
    fun set(value: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        updateNode<Any?, Any?>(value, block, composer)

    /** Sets a property of the node being composed, with the composer first (Updater.set). */
    @JvmStatic
    fun set(composer: androidx.compose.runtime.Composer, value: Any?, block: Function2<*, *, *>) =
        updateNode<Any?, Any?>(value, block, composer)

    /** Same as [set]. */
    @JvmStatic
    fun update(value: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        updateNode<Any?, Any?>(value, block, composer)

    /** Same as [set]. */
    @JvmStatic
    fun setNodeProperty(value: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        updateNode<Any?, Any?>(value, block, composer)

    /** Runs [content] with the composition local [value] provided (CompositionLocalProvider). */
    @JvmStatic
    fun provideLocal(
        value: androidx.compose.runtime.ProvidedValue<*>,
        content: Function2<*, *, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        composer.startProvider(value)
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, (changed shr 3) and 0xe)
        composer.endProvider()
    }
}

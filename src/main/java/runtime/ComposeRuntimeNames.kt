/*
 * The runtime's own composer type, which decompiled composables cast to, and the statics that run
 * Compose's inline calls (Updater.set, CompositionLocalProvider, LaunchedEffect) with the composer
 * passed by hand, which Java and lowered Kotlin bodies cannot call directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)

package runtime

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffectImpl
import kotlinx.coroutines.CoroutineScope

/** The runtime's own composer, which compiled composables cast to for its internal calls. */
internal typealias ComposerImpl = androidx.compose.runtime.ComposerImpl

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

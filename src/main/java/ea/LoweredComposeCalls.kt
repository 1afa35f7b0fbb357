/*
 * The Compose runtime calls that lowered composables make with the composer passed by hand
 * (node updates, effects, remembered states, provided locals), written as the compiled library
 * runs them, called by lowered bodies directly and handed on to by the minified runtime
 * facades (ea.s_2, x9.q_2, n9.b_2).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)

package ea

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/** Compose runtime calls as compiled composables make them, with an explicit composer. */
object LoweredComposeCalls {

    /** Writes [value] into the node through [block] when the node is new or the value changed (Updater.set). */
    @JvmStatic
    fun setNode(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Function2<Any?, Any?, Unit>)
        }
    }

    /** Runs [block] on the node whether or not it is new (Updater.reconcile). */
    @JvmStatic
    fun reconcileNode(composer: Composer, block: Function1<*, *>) {
        composer.apply<Unit, Any?>(Unit) { (block as Function1<Any?, Unit>).invoke(this) }
    }

    /** Runs [block] on the node only when it is new (Updater.init). */
    @JvmStatic
    fun initNode(composer: Composer, block: Function1<*, *>) {
        if (composer.inserting) reconcileNode(composer, block)
    }

    /** A state that always holds the latest [value] (rememberUpdatedState). */
    @JvmStatic
    fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        (state as MutableState<T>).value = value
        return state
    }

    /** Starts [block] in the composition's scope and restarts it when a key changed (LaunchedEffect). */
    @JvmStatic
    fun launchedEffect(composer: Composer, keysChanged: Boolean, block: Function2<*, *, *>) {
        val context = composer.applyCoroutineContext
        val remembered = composer.rememberedValue()
        if (keysChanged || remembered === Composer.Empty) {
            composer.updateRememberedValue(
                LaunchedEffectImpl(context, block as suspend CoroutineScope.() -> Unit),
            )
        }
    }

    /** Runs [effect] now and its result's dispose when a key changes or it leaves (DisposableEffect). */
    @JvmStatic
    fun disposableEffect(composer: Composer, keysChanged: Boolean, effect: Function1<*, *>) {
        val remembered = composer.rememberedValue()
        if (keysChanged || remembered === Composer.Empty) {
            composer.updateRememberedValue(
                DisposableEffectImpl(effect as DisposableEffectScope.() -> DisposableEffectResult),
            )
        }
    }

    /** Runs [content] with [values] provided (CompositionLocalProvider). */
    @JvmStatic
    fun provideLocals(values: Array<out ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        composer.startProviders(values as Array<ProvidedValue<*>>)
        (content as Function2<Composer, Int, Unit>).invoke(composer, (changed shr 3) and 0xe)
        composer.endProviders()
    }

    /** Runs [content] with [value] provided (CompositionLocalProvider). */
    @JvmStatic
    fun provideLocal(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        composer.startProvider(value)
        (content as Function2<Composer, Int, Unit>).invoke(composer, (changed shr 3) and 0xe)
        composer.endProvider()
    }
}

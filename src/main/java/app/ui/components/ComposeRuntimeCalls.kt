/*
 * The Compose runtime statics that the lowered composable bodies of this package call (changed
 * flags, node updates, composition coroutine scopes, states and composition-local providers),
 * each handed to the runtime's own call.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import runtime.Effects

/** Runtime statics under the names the lowered bodies of this package use. */
object ComposeRuntimeCalls {

    /** The changed flags that a forwarding body passes on (updateChangedFlags). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** A coroutine scope bound to the composition (rememberCoroutineScope's scope). */
    @JvmStatic
    fun createCompositionCoroutineScope(composer: Composer): CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** Writes [value] into the node being composed through [block] when it changed (Updater.set). */
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = Effects.setNodeValue(value, block, composer)

    /** Runs [block] on the node being composed (Updater.reconcile, as layouts call it). */
    @JvmStatic
    fun init(composer: Composer, block: Function1<*, *>) {
        composer.apply<Unit, Any?>(Unit) { (block as Function1<Any?, Any?>).invoke(this) }
    }

    /** A new observable state holding [value] (mutableStateOf). */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    /** Runs [content] with the composition locals [values] provided (CompositionLocalProvider). */
    @JvmStatic
    fun CompositionLocalProvider(
        values: Array<out ProvidedValue<*>>,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
    ) = Effects.provideLocals(values as Array<ProvidedValue<*>?>, content, composer, changed)

    /**
     * The composable lambda remembered in this slot, created with [key] on first composition and
     * given the latest [block] every time (rememberComposableLambda, tracked).
     */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        var lambda = composer.rememberedValue()
        if (lambda === Composer.Empty) {
            lambda = ComposableLambdaImpl(key, true, block)
            composer.updateRememberedValue(lambda)
        }
        return (lambda as ComposableLambdaImpl).also { it.update(block) }
    }

    /** [modifier] with its composed elements resolved against the composition (materialize). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/*
 * The class that the shrinker merged Result's failure helpers (ResultKt), the coroutine Channel
 * factory and Sentry's trace-propagation helpers into, and that small sealed types of the app
 * (the top-up results) extend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util4

import androidx.compose.runtime.Composer
import dev.chrisbanes.haze.HazeState
import io.sentry.IScope
import io.sentry.PropagationContext
import io.sentry.SentryOptions
import io.sentry.util.PropagationTargetsUtils
import io.sentry.util.TracingUtils
import kotlinx.coroutines.channels.Channel

/** Base of the merged small types, with the statics merged into it. */
abstract class ResultUtils {

    companion object {

        /** Throws the exception that [result] holds when it is a failed Result; else does nothing. */
        @JvmStatic
        fun throwOnFailure(result: Any?) {
            Result<Any?>(result).throwOnFailure()
        }

        /** Same as [throwOnFailure]. */
        @JvmStatic
        fun checkResult(result: Any?) = throwOnFailure(result)

        /** Same as [throwOnFailure]. */
        @JvmStatic
        fun checkFailure(result: Any?) = throwOnFailure(result)

        /**
         * The Hilt view-model factory for [owner] (see app.util.CommonUtils.getHiltViewModelFactory):
         * built for a navigation entry, null for any other owner.
         */
        @JvmStatic
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        fun viewModelFactory(owner: androidx.lifecycle.ViewModelStoreOwner, composer: Composer): androidx.lifecycle.ViewModelProvider.Factory? =
            if (owner is androidx.navigation.NavBackStackEntry) {
                androidx.hilt.navigation.HiltViewModelFactory(composer.consume(androidx.compose.ui.platform.LocalContext), owner)
            } else {
                null
            }

        /** The same factory as [viewModelFactory], under the name the DaldaZa screen calls it by. */
        @JvmStatic
        fun createHiltViewModelFactory(owner: androidx.lifecycle.ViewModelStoreOwner, composer: Composer): androidx.lifecycle.ViewModelProvider.Factory? =
            viewModelFactory(owner, composer)

        /** The same factory as [viewModelFactory], under the name the image picker screen calls it by. */
        @JvmStatic
        fun createViewModelFactory(owner: androidx.lifecycle.ViewModelStoreOwner, composer: Composer): androidx.lifecycle.ViewModelProvider.Factory? =
            viewModelFactory(owner, composer)

        /** A failed Result holding [exception]. */
        @JvmStatic
        fun <T> failure(exception: Throwable): Result<T> = Result.failure(exception)

        /**
         * A channel of the given [capacity] with the default overflow behaviour and no handler for
         * undelivered elements; [defaultsMask] and [marker] are the compiled default-argument
         * mask and marker, which ask for exactly those defaults.
         */
        @JvmStatic
        fun <E> createChannel(capacity: Int, defaultsMask: Int, marker: Any?): Channel<E> = Channel(capacity)

        /** Whether [url] matches one of Sentry's trace-propagation [targets]. */
        @JvmStatic
        fun matchesPropagationTarget(url: String, targets: List<String>): Boolean =
            PropagationTargetsUtils.contain(targets, url)

        /** Fills the baggage of [scope]'s propagation context from [options] and returns the context. */
        @JvmStatic
        fun updateBaggage(scope: IScope, options: SentryOptions): PropagationContext =
            TracingUtils.maybeUpdateBaggage(scope, options)

        /**
         * The Haze blur state remembered in the current slot of [composer], created the first
         * time (remember { HazeState() }, as rememberHazeState compiles).
         */
        @JvmStatic
        fun rememberHazeState(composer: Composer): HazeState {
            val remembered = composer.rememberedValue()
            if (remembered !== Composer.Empty) return remembered as HazeState
            return HazeState().also { composer.updateRememberedValue(it) }
        }

        /** Same as [rememberHazeState]. */
        @JvmStatic
        fun rememberState(composer: Composer): HazeState = rememberHazeState(composer)
    }
}

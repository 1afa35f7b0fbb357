/*
 * The class that the shrinker merged Result's failure check (ResultKt), the Hilt view-model
 * factory and the Haze state into, and that small sealed types of the app (the top-up results)
 * extend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util4

import androidx.compose.runtime.Composer
import dev.chrisbanes.haze.HazeState

/** Base of the merged small types, with the statics merged into it. */
abstract class ResultUtils {

    companion object {

        /** Throws the exception that [result] holds when it is a failed Result; else does nothing. */
        @JvmStatic
        fun throwOnFailure(result: Any?) {
            Result<Any?>(result).throwOnFailure()
        }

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
    }
}

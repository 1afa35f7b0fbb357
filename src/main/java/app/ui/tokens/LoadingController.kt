/*
 * The screen-wide loading switch: a screen tells the shared controller whether it is loading (the
 * home screen does while its state is Loading), and whoever hosts the screens reads isLoading to
 * show a progress indicator.
 */
package app.ui.tokens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf

/** Holds whether the current screen is loading, as snapshot state that composables can read. */
class LoadingController {
    /** True while the screen that set it last is loading. */
    @set:JvmName("updateIsLoading")
    var isLoading: Boolean by mutableStateOf(false)
        private set

    /** Records whether the current screen is loading. */
    fun setLoading(loading: Boolean) {
        isLoading = loading
    }
}

/** The loading controller of the screen host; without a provider, each composition gets its own. */
val LocalLoadingController = staticCompositionLocalOf { LoadingController() }

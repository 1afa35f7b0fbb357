/*
 * Builds suspend blocks for the view model: a timed banner display, and two launchers that prepare
 * a named feature in the gate before they emit the matching open event.
 */
package app.di

import app.banner.Visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Shows the banner and hides it again after the display time if it is still visible.
internal fun showBanner(viewModel: MainViewModel): suspend (Boolean) -> Unit = { show ->
    if (show) {
        viewModel.bannerState.update(Visible)
        delay(MainViewModel.BANNER_DURATION)
    }
    if (viewModel.currentBanner is Visible) {
        // This is checked again after the delay, since the banner may have changed meanwhile. With
        // show false it hides an already visible banner at once.
        viewModel.hideBanner()
    }
}

internal fun openImageGeneration(viewModel: MainViewModel, enabled: Boolean): suspend CoroutineScope.() -> Unit = {
    viewModel.featureGate.prepare("image_generation")
    viewModel.onEvent(OpenImageGeneration(enabled))
}

internal fun openVideoGeneration(viewModel: MainViewModel, enabled: Boolean): suspend CoroutineScope.() -> Unit = {
    viewModel.featureGate.prepare("video_gen")
    viewModel.onEvent(OpenVideoGeneration(enabled))
}

/*
 * Wraps the video source menu in the shared popup container and returns it as AnimatedVisibility
 * content, with no media type rows or selection state.
 */
package app.mediamenu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.PopupMenuContainer
import app.videosource.VideoSourceMenuState
import app.videosource.showVideoSourceMenu
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Content of the video source menu popup.
 */
internal fun videoMenuContent(
    videoMenuState: VideoSourceMenuState,
    onDismiss: () -> Unit,
    enabled: Boolean,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    PopupMenuContainer(Modifier.sentryTag("VideoSourceMenuPopup")) {
        // The key string here differs from the one mediaMenuContent passes for videos.
        showVideoSourceMenu(videoMenuState, onDismiss, "edit_guidance_picked_video_result_key", enabled)
    }
}

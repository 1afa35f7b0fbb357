/*
 * Wraps the video source menu in the shared popup container, passing its own result key rather
 * than the one MediaSourceMenuContent uses, and forwarding the enabled flag.
 */
package app.mediasource.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.designsystem.components.PopupMenuContainer
import app.mediasource.video.VideoMenuState
import app.mediasource.video.VideoSourceMenu

@Composable
internal fun AnimatedVisibilityScope.VideoSourcePopupContent(
    videoMenuState: VideoMenuState,
    onDismiss: () -> Unit,
    isEnabled: Boolean,
) {
    PopupMenuContainer {
        VideoSourceMenu(videoMenuState, onDismiss, "edit_guidance_picked_video_result_key", isEnabled)
    }
}

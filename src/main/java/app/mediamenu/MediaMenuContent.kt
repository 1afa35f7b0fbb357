/*
 * Builds the popup's body as a lambda that AnimatedVisibility takes as its content. Without media
 * types, it shows only the image source sheet. With them, it shows an image row and a video row,
 * each followed by a section that expands only while that row's option is held in selectedType.
 * Clicking a row toggles selectedType between its option and null, so at most one section is open,
 * and opening one closes the other.
 */
package app.mediamenu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.components.PopupMenuContainer
import app.videosource.VideoSourceMenuState
import app.videosource.showVideoSourceMenu
import imagesource.ImageSourceSheet
import imagesource.ImageSourceState
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Content of the media source popup: only the image source sheet, or, when
 * [showMediaTypes] is set, expandable rows for image and video sources.
 */
internal fun mediaMenuContent(
    showMediaTypes: Boolean,
    imageMenuState: ImageSourceState,
    onDismiss: () -> Unit,
    subtitle: String?,
    selectedType: MutableState<MediaTypeOption?>,
    label: String?,
    caption: String?,
    videoMenuState: VideoSourceMenuState,
    videoEnabled: Boolean,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    PopupMenuContainer(Modifier.sentryTag("MediaSourcePopup")) {
        // Both branches pass the same image key string to ImageSourceSheet, so the choice of
        // layout doesn't change which key it receives.
        if (!showMediaTypes) {
            ImageSourceSheet(imageMenuState, onDismiss, "video_gen_picked_image_result_key")
        } else {
            // -------------------------------------------------------------------------
            // Photo
            // -------------------------------------------------------------------------

            MediaTypeRow(
                option = MediaTypeOption.AddImage,
                selected = selectedType.value == MediaTypeOption.AddImage,
                label = null,
                subtitle = subtitle,
                onClick = {
                    selectedType.value =
                        if (selectedType.value == MediaTypeOption.AddImage) null else MediaTypeOption.AddImage
                },
            )

            // Expands and fades in under the image row when selectedType is AddImage. When the
            // video row is clicked, this section shrinks while the video section grows.
            AnimatedVisibility(
                visible = selectedType.value == MediaTypeOption.AddImage,
                modifier = Modifier.sentryTag("MediaSourcePopup"),
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                ImageSourceSheet(imageMenuState, onDismiss, "video_gen_picked_image_result_key")
            }

            // -------------------------------------------------------------------------
            // Video
            // -------------------------------------------------------------------------

            MediaTypeRow(
                option = MediaTypeOption.AddVideo,
                selected = selectedType.value == MediaTypeOption.AddVideo,
                label = label,
                subtitle = caption,
                onClick = {
                    selectedType.value =
                        if (selectedType.value == MediaTypeOption.AddVideo) null else MediaTypeOption.AddVideo
                },
            )

            // videoEnabled goes only to the video source menu. The row above stays clickable
            // whatever its value, as long as caption is null.
            AnimatedVisibility(
                visible = selectedType.value == MediaTypeOption.AddVideo,
                modifier = Modifier.sentryTag("MediaSourcePopup"),
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                // Uses a video-specific key string, different from the one passed to the image
                // sheet.
                showVideoSourceMenu(videoMenuState, onDismiss, "video_gen_picked_video_result_key", videoEnabled)
            }
        }
    }
}

/*
 * Renders the body of the media source menu. In image mode it shows the image source menu
 * directly. In video mode it shows two MediaTypeRow headers that work as an accordion, each
 * followed by an animated section. The caller-owned selectedMediaType state decides which section
 * is open, so at most one of the image and video menus is visible at a time.
 */
package app.mediasource.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.mediasource.image.ImageMenuState
import app.mediasource.image.ImageSourceMenu
import app.mediasource.video.VideoMenuState
import app.mediasource.video.VideoSourceMenu

@Composable
internal fun ColumnScope.MediaSourceMenuContent(
    isVideoMode: Boolean,
    imageMenuState: ImageMenuState,
    onDismiss: () -> Unit,
    label: String?,
    selectedMediaType: MutableState<MediaType?>,
    videoLabel: String?,
    videoDescription: String?,
    videoMenuState: VideoMenuState,
    isEnabled: Boolean,
) {
    // Image mode ignores selectedMediaType and the row headers entirely.
    if (!isVideoMode) {
        ImageSourceMenu(imageMenuState, onDismiss, "video_gen_picked_image_result_key")
    } else {
        val addImage = MediaType.AddImage
        // The label is passed as the description, so a non-null label makes this row
        // non-expandable and its section stays closed.
        MediaTypeRow(
            mediaType = addImage,
            expanded = selectedMediaType.value == addImage,
            label = null,
            description = label,
            onClick = {
                selectedMediaType.value = if (selectedMediaType.value == addImage) null else addImage
            },
        )
        // Opens only while this row's type is selected; choosing the video row closes this one,
        // because both read the same state.
        AnimatedVisibility(
            visible = selectedMediaType.value == addImage,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            ImageSourceMenu(imageMenuState, onDismiss, "video_gen_picked_image_result_key")
        }
        val addVideo = MediaType.AddVideo
        // If videoDescription is non-null, this row cannot be expanded either, and videoLabel is
        // not shown.
        MediaTypeRow(
            mediaType = addVideo,
            expanded = selectedMediaType.value == addVideo,
            label = videoLabel,
            description = videoDescription,
            onClick = {
                selectedMediaType.value = if (selectedMediaType.value == addVideo) null else addVideo
            },
        )
        AnimatedVisibility(
            visible = selectedMediaType.value == addVideo,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            // Only the video menu receives isEnabled; the image menu above has no such flag.
            VideoSourceMenu(videoMenuState, onDismiss, "video_gen_picked_video_result_key", isEnabled)
        }
    }
}

/*
 * Adds three source tiles to a lazy list: photo library, camera or recording, and paste. Each tile
 * reads its enabled and active flags from the shared picker state. A tile is marked selected when
 * the state's source equals that tile's source type. Each tap reports the tile's fixed source type
 * through the caller's callback.
 */
package app.filter

import ai.leonardo.leonardo.R
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

/**
 * Source selection menu items
 */
fun LazyListScope.SourceMenuItems(state: FenveLiaState, onClick: (ImageSourceType) -> Unit) {
    item {
        // Each tile's click lambda is kept with remember, keyed on onClick, so it stays the same
        // across recompositions until the caller passes a new callback.
        ActionTile(
            icon = R.drawable.ic_album_01,
            title = stringResource(R.string.reference_picker_photo_library),
            isEnabled = state.isEnabled,
            isActive = state.isActive,
            isSelected = state.source == ImageSourceType.DeviceLibrary,
            onClick = remember(onClick) { { onClick(ImageSourceType.DeviceLibrary) } },
        )
    }
    item {
        // Video mode swaps this tile's icon and title for recording, but a tap still reports the
        // Camera source.
        val cameraIcon = if (state.isVideoMode) R.drawable.ic_video_01 else R.drawable.ic_camera_01
        val cameraTitle =
            stringResource(if (state.isVideoMode) R.string.video_source_menu_record else R.string.image_source_menu_camera)
        ActionTile(
            icon = cameraIcon,
            title = cameraTitle,
            isEnabled = state.isEnabled,
            isActive = state.isActive,
            isSelected = state.source == ImageSourceType.Camera,
            onClick = remember(onClick) { { onClick(ImageSourceType.Camera) } },
        )
    }
    item {
        // The paste button itself is disabled whenever the clipboard is empty, even when the tile
        // is enabled.
        val pasteEnabled = !state.isClipboardEmpty
        // The subtitle is passed as null whenever the clipboard is empty.
        val pasteSubtitle =
            if (state.isClipboardEmpty) null else stringResource(R.string.reference_picker_paste_nothing_copied)
        ActionTile(
            icon = R.drawable.ic_paste,
            title = stringResource(R.string.reference_picker_paste),
            isEnabled = state.isEnabled,
            isActive = state.isActive,
            isSelected = state.source == ImageSourceType.Paste,
            subtitle = pasteSubtitle,
            buttonEnabled = pasteEnabled,
            onClick = remember(onClick) { { onClick(ImageSourceType.Paste) } },
        )
    }
}

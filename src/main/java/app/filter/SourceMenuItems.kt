/*
 * Adds three source tiles to the picker's grid: photo library, camera or recording, and paste. Each
 * tile reads its enabled and active flags from the shared picker state; the upload dialog, not the
 * tile, shows a source's upload. A tile is marked selected when the state's source equals that
 * tile's source type. Each tap reports the tile's fixed source type through the caller's callback.
 */
package app.filter

import ai.leonardo.leonardo.R
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

/**
 * Source selection menu items
 */
fun LazyGridScope.SourceMenuItems(state: FenveLiaState, onClick: (ImageSourceType) -> Unit) {
    item {
        // Each tile's click lambda is kept with remember, keyed on onClick, so it stays the same
        // across recompositions until the caller passes a new callback.
        ActionTile(
            iconRes = R.drawable.ic_album_01,
            label = stringResource(R.string.reference_picker_photo_library),
            showUpgradeBadge = state.isActive,
            isDisabled = !state.isEnabled,
            isSelected = state.source == ImageSourceType.DeviceLibrary,
            isLoading = false,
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
            iconRes = cameraIcon,
            label = cameraTitle,
            showUpgradeBadge = state.isActive,
            isDisabled = !state.isEnabled,
            isSelected = state.source == ImageSourceType.Camera,
            isLoading = false,
            onClick = remember(onClick) { { onClick(ImageSourceType.Camera) } },
        )
    }
    item {
        // The subtitle is passed as null whenever the clipboard holds content.
        val pasteSubtitle =
            if (state.isClipboardEmpty) stringResource(R.string.reference_picker_paste_nothing_copied) else null
        ActionTile(
            iconRes = R.drawable.ic_paste,
            label = stringResource(R.string.reference_picker_paste),
            showUpgradeBadge = state.isActive,
            isDisabled = !state.isEnabled,
            isSelected = state.source == ImageSourceType.Paste,
            isLoading = false,
            subtitle = pasteSubtitle,
            onClick = remember(onClick) { { onClick(ImageSourceType.Paste) } },
        )
    }
}

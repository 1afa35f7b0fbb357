/*
 * Adds three action tiles to a lazy list, one each for the photo library, the camera or video
 * recorder, and paste. Every tile takes the same paywall and quota flags from ContentState, shows
 * loading only while loadingSource equals its own PickerSource, and reports a tap through
 * onSourceClick with that source. Since loadingSource holds one value, at most one tile spins at a
 * time.
 */
package app.fenvelia

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import ai.leonardo.leonardo.R

internal fun LazyListScope.referenceSourceItems(
    state: ContentState,
    onSourceClick: (PickerSource) -> Unit,
) {
    item {
        ActionTile(
            iconRes = R.drawable.ic_album_01,
            label = stringResource(R.string.reference_picker_photo_library),
            isPaywallActive = state.isUpsellAvailable,
            isQuotaExhausted = state.isQuotaExhausted,
            isLoading = state.loadingSource == PickerSource.DeviceLibrary,
            onClick = { onSourceClick(PickerSource.DeviceLibrary) },
        )
    }
    // isConfigValid swaps the icon and label between recording video and taking a photo, yet the
    // tap always sends PickerSource.Camera.
    item {
        ActionTile(
            iconRes = if (state.isConfigValid) R.drawable.ic_video_01 else R.drawable.ic_camera_01,
            label = stringResource(
                if (state.isConfigValid) R.string.video_source_menu_record else R.string.image_source_menu_camera,
            ),
            isPaywallActive = state.isUpsellAvailable,
            isQuotaExhausted = state.isQuotaExhausted,
            isLoading = state.loadingSource == PickerSource.Camera,
            onClick = { onSourceClick(PickerSource.Camera) },
        )
    }
    // The subtitle appears only when hasCopiedMedia is false, and enabled matches that
    // flag.
    item {
        // Read once so the subtitle and the enabled flag use the same value.
        val hasCopiedMedia = state.hasCopiedMedia
        ActionTile(
            iconRes = R.drawable.ic_paste,
            label = stringResource(R.string.reference_picker_paste),
            isPaywallActive = state.isUpsellAvailable,
            isQuotaExhausted = state.isQuotaExhausted,
            isLoading = state.loadingSource == PickerSource.Paste,
            onClick = { onSourceClick(PickerSource.Paste) },
            subtitle = if (hasCopiedMedia) null else stringResource(R.string.reference_picker_paste_nothing_copied),
            enabled = hasCopiedMedia,
        )
    }
}

/*
 * Renders the reference picker sheet for the create-button image flow. Every sheet event goes to
 * the injected ImageSourcePickerViewModel, so the view model owns all picking logic.
 */
package app.imagesource

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ai.leonardo.leonardo.R
import app.core2.ResourceText
import app.filter.Detail
import app.filter.EntryPoint
import app.filter.MediaType
import app.filter.fenveLiaSheet

/**
 * Built once at file level, so every recomposition passes the same config instance for the
 * create-button entry point and image media.
 */
private val defaultConfig = Detail(
    entryPoint = EntryPoint.CreateButton,
    mediaType = MediaType.Image,
    title = ResourceText(R.string.reference_picker_create_button_title),
    subtitle = ResourceText(R.string.reference_picker_create_button_subtitle),
)

/**
 * Shows the reference picker with [defaultConfig] while [enabled] is true and
 * hides it otherwise; [onClick] is passed on as its dismiss callback.
 */
@Composable
fun FabFenveLia(
    enabled: Boolean,
    onClick: () -> Unit,
    viewModel: ImageSourcePickerViewModel = hiltViewModel(),
) {
    fenveLiaSheet(
        config = if (enabled) defaultConfig else null,
        onEvent = viewModel::onEvent,
        onDismiss = onClick,
    )
}

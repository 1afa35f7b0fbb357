/*
 * Menus behind the floating action button and the norvevel reference picker. `fabMenu` shows
 * either the FAB action list, whose clicks become `OnFabActionClick` events, or the image source
 * menu, whose dismissal becomes `OnFabMenuDismissed`. `fabUpscalePicker` opens the reference
 * picker with the norvevel config while visible. It reports a selection or a dismissal to the view
 * model as events.
 */
package app.imagesource

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.PopupMenu
import app.ui.components.PopupMenuSection
import app.core2.ResourceText
import app.filter.EntryPoint
import app.filter.MediaType
import fenvelia.FenveLiaConfig
import fenvelia.FenveLiaSheet

/**
 * Picker setup for images entering through the norvevel entry point, with its own title and
 * subtitle.
 */
val norvevelPickerConfig = FenveLiaConfig(
    EntryPoint.Norvevel,
    MediaType.Image,
    ResourceText(R.string.reference_picker_norvevel_title),
    ResourceText(R.string.reference_picker_norvevel_subtitle),
)

@Composable
fun fabEntryMenu(
    onItemClick: (FabAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A single section without a header.
    PopupMenu(
        sections = listOf(PopupMenuSection(header = null, items = FabAction.entries)),
        onItemClick = onItemClick,
        modifier = modifier,
    )
}

@Composable
fun fabMenu(
    showEntryMenu: Boolean,
    pickerState: PickerState,
    onEvent: (ImageSourceEvent) -> Unit,
) {
    // While `showEntryMenu` is false, the image source menu is shown in place of the action list.
    if (showEntryMenu) {
        fabEntryMenu(onItemClick = { action -> onEvent(OnFabActionClick(action)) })
    } else {
        pickedImageMenu(pickerState, onDismiss = { onEvent(OnFabMenuDismissed) })
    }
}

@Composable
fun fabUpscalePicker(
    isVisible: Boolean,
    viewModel: ImageSourcePickerViewModel = hiltViewModel(),
) {
    // A null config keeps the picker closed.
    FenveLiaSheet(
        if (isVisible) norvevelPickerConfig else null,
        { image -> viewModel.onEvent(OnFabImageSelected(image)) },
        { viewModel.onEvent(OnFabUpscaleDismissed) },
    )
}

/*
 * The menu that the root scaffold's image-source floating button shows above itself (the merged
 * composable lambda's kind 9, which the FAB content builds): the FAB's entry actions (add image,
 * upscale) or the image sources (camera, gallery, paste, library), as the picker's FAB stage says.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.imagesource.AddImageSelected
import app.imagesource.ContentState
import app.imagesource.FabAction
import app.imagesource.FabMenuState
import app.imagesource.ImageSourcePickerViewModel
import app.imagesource.NoImageSelected
import app.imagesource.PickerState
import app.imagesource.UpscaleSelected
import app.imagesource.pickedImageMenu

/**
 * The FAB's menu ([kind] 9), in the form the FAB hands its popup: at the entry stage of
 * [uiState] (the picker's state), the FAB's actions, whose taps go to [imageSource] as stage
 * events; otherwise the image sources of [pickerState], whose dismissal closes the menu.
 */
class ComposeLambdaHolder(
    val pickerState: PickerState,
    val imageSource: ImageSourcePickerViewModel,
    val uiState: State<*>,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if ((uiState.value as? ContentState)?.fabStage == FabMenuState.EntryMenu) {
                PopupMenuContent(listOf(PopupMenuSection(null, FabAction.entries)), { action ->
                    imageSource.onEvent(if (action == FabAction.Upscale) UpscaleSelected else AddImageSelected)
                }, Modifier)
            } else {
                pickedImageMenu(pickerState, { imageSource.onEvent(NoImageSelected) })
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

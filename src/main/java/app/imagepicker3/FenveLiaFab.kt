/*
 * Shows the create-button source sheet while visible. It reports each clicked source to the shared
 * view model, tagged with the create-button entry point, and then closes the sheet.
 */
package app.imagepicker3

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import app.components.ImageSourceText
import app.fenvelia.EntryPoint
import app.fenvelia.MediaType
import app.fenvelia.FenveLia
import app.fenvelia.FenveLiaConfig
import androidx.hilt.navigation.compose.hiltViewModel

public val fenveLiaConfig: FenveLiaConfig = FenveLiaConfig(entryPoint = EntryPoint.CreateButton, mediaType = MediaType.Image, title = ImageSourceText.Resource(R.string.reference_picker_create_button_title), subtitle = ImageSourceText.Resource(R.string.reference_picker_create_button_subtitle))

@Composable
public fun FabFenveLia(
  visible: Boolean,
  onDismiss: () -> Unit,
  viewModel: ImageSourceViewModel = hiltViewModel(),
) {
  // A null config hides the sheet. A click forwards the item before dismissing, so the event is
  // sent even though the sheet then closes.
  FenveLia(
    config = if (visible) fenveLiaConfig else null,
    onSourceClick = { item ->
      viewModel.onEvent(OnSourceItemClicked(item, EntryPoint.CreateButton))
      onDismiss()
    },
    onDismiss = onDismiss,
  )
}

/*
 * Runs one generation-delegate action inside a coroutine, choosing it by integer kind and casting
 * the stored CommonUiEvent to the event type that kind expects. Kinds 0 to 5 map to viewing
 * generation info, updating visibility, marking a group shown, deleting, downloading and sharing.
 * Every other kind is treated as an info-banner action. A kind paired with a different event type
 * fails at the cast with ClassCastException.
 */
package app.generation.ui2

import app.genai.ui.CommonUiEvent
import app.genai.ui.DeleteDialogConfirmed
import app.genai.ui.DownloadClicked
import app.genai.ui.OnGenerationGroupShown
import app.genai.ui.OnGenerationGroupUpdateVisibility
import app.genai.ui.OnGenerationGroupViewGenerationInfo
import app.genai.ui.OnInfoBannerActionClicked
import app.genai.ui.ShareClicked
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards a [CommonUiEvent] to the generation delegate; [kind] selects the event type.
 */
class PresetActionCoroutine(
    private val viewModel: GenerationViewModel,
    private val event: CommonUiEvent,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.generationDelegate.viewGenerationInfo(
                (event as OnGenerationGroupViewGenerationInfo).generationId,
            )
            1 -> viewModel.generationDelegate.updateVisibility(
                (event as OnGenerationGroupUpdateVisibility).generations,
            )
            2 -> viewModel.generationDelegate.onGroupShown((event as OnGenerationGroupShown).id)
            // Deletion starts from the dialog-confirmed event, not the initial delete request.
            3 -> viewModel.generationDelegate.deleteGeneration((event as DeleteDialogConfirmed).generationId)
            4 -> {
                val download = event as DownloadClicked
                // Both the URL string and the isVideo flag come from the click event.
                viewModel.generationDelegate.downloadMedia(download.urlString, download.isVideo)
            }
            5 -> viewModel.generationDelegate.shareMedia((event as ShareClicked).urlString)
            else -> viewModel.generationDelegate.handleInfoBannerAction((event as OnInfoBannerActionClicked).type)
        }
    }
}

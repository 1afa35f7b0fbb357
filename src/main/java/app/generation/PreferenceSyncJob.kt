/*
 * Takes one generation-screen ViewEvent and launches the matching handler on the owner's
 * coroutineScope. switchId decides which ViewEvent subtype input is cast to and which of its
 * fields are passed on. The scope argument of invoke is not used.
 */
package app.generation

import app.gartetix.ui.OnGenerationGroupShown
import app.gartetix.ui.OnGenerationGroupUpdateVisibility
import app.gartetix.ui.OnGenerationGroupViewGenerationInfo
import app.gartetix.ui.OnInfoBannerActionClicked
import app.gartetix.ui.DeleteDialogConfirmed
import app.gartetix.ui.DownloadClicked
import app.gartetix.ui.ShareClicked
import app.gartetix.ui.ViewEvent
import kotlinx.coroutines.CoroutineScope

// Forwards a generation view event to the matching suspend handler; switchId selects the event kind.
internal class PreferenceSyncJob(
    private val owner: GenerationViewModel,
    private val input: ViewEvent,
    private val switchId: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (switchId) {
            // Each cast assumes switchId agrees with the event's real type. A mismatched pair
            // throws ClassCastException when invoked.
            0    -> owner.coroutineScope.updateGenerationGroupVisibility((input as OnGenerationGroupUpdateVisibility).ids)
            1    -> owner.coroutineScope.handleInfoBannerAction((input as OnInfoBannerActionClicked).action)
            // run exposes both imageId and isVideo from the event for the download call.
            2    -> (input as DownloadClicked).run {
                owner.coroutineScope.download(imageId, isVideo)
            }
            3    -> owner.coroutineScope.share((input as ShareClicked).imageId)
            4    -> owner.coroutineScope.markGenerationGroupShown((input as OnGenerationGroupShown).groupId)
            // Any switchId outside 0 to 5, negatives included, falls through to the delete branch
            // below.
            5    -> owner.coroutineScope.showGenerationInfo((input as OnGenerationGroupViewGenerationInfo).generationId)
            else -> owner.coroutineScope.deleteGeneration((input as DeleteDialogConfirmed).generationId)
        }
    }
}

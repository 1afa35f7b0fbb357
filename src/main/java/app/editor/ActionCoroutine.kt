/*
 * Runs a single user event from the generation list as a suspending call on the view model's
 * effect handler, returning when that call finishes. The caller supplies both the index and the
 * event. Only the index picks the branch, and the event is then cast to the type that branch
 * expects. An index that does not match the event's type therefore fails with a cast exception
 * instead of falling through to another branch.
 */
package app.editor

import app.generation3.CommonEvent
import app.generation3.DeleteDialogConfirmed
import app.generation3.DownloadClicked
import app.generation3.OnGenerationGroupShown
import app.generation3.OnGenerationGroupUpdateVisibility
import app.generation3.OnGenerationGroupViewGenerationInfo
import app.generation3.OnInfoBannerActionClicked
import app.generation3.ShareClicked

// Forwards the event picked by switchIndex to the view model's effect handler.
class ActionCoroutine(
    private val switchIndex: Int,
    private val viewModel: GenerateViewModel,
    private val action: CommonEvent
) {
    suspend fun invokeSuspend() {
        when (switchIndex) {
            0 -> {
                val generations = (action as OnGenerationGroupUpdateVisibility).generations
                viewModel.effectHandler.updateGenerationGroupVisibility(generations)
            }
            1 -> {
                val type = (action as OnInfoBannerActionClicked).type
                viewModel.effectHandler.handleInfoBannerAction(type)
            }
            2 -> {
                val a = action as DownloadClicked
                // The download call gets both the URL and the video flag, so one branch covers
                // images and videos.
                viewModel.effectHandler.download(a.urlString, a.isVideo)
            }
            3 -> {
                val a = action as ShareClicked
                viewModel.effectHandler.share(a.urlString)
            }
            4 -> {
                val a = action as OnGenerationGroupShown
                viewModel.effectHandler.onGenerationGroupShown(a.id)
            }
            5 -> {
                val a = action as OnGenerationGroupViewGenerationInfo
                viewModel.effectHandler.viewGenerationInfo(a.generationId)
            }
            else -> {
                val a = action as DeleteDialogConfirmed
                viewModel.effectHandler.deleteGeneration(a.generationId)
            }
        }
    }
}

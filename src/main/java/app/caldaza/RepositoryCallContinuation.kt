/*
 * Routes a generation-screen event to the view model's callbackHost. The integer selects which
 * event subtype is expected, and the event is cast to it. One or two of its fields are then passed
 * to the matching host call: view info, visibility update, group shown, delete, download, share or
 * banner action.
 */
package app.caldaza

import app.generation3.CommonEvent
import app.generation3.DeleteDialogConfirmed
import app.generation3.DownloadClicked
import app.generation3.OnGenerationGroupShown
import app.generation3.OnGenerationGroupUpdateVisibility
import app.generation3.OnGenerationGroupViewGenerationInfo
import app.generation3.OnInfoBannerActionClicked
import app.generation3.ShareClicked

suspend fun CaldaZaViewModel.runRepositoryCall(call: CommonEvent, i: Int) {
    // i and call must agree. For example, i = 3 with a ShareClicked throws ClassCastException
    // before any host call.
    when (i) {
        0 -> {
            val ev = call as OnGenerationGroupViewGenerationInfo
            callbackHost.viewGenerationInfo(ev.generationId)
        }

        1 -> {
            val ev = call as OnGenerationGroupUpdateVisibility
            callbackHost.updateGenerationVisibility(ev.generations)
        }

        2 -> {
            val ev = call as OnGenerationGroupShown
            callbackHost.markGenerationGroupShown(ev.id)
        }

        3 -> {
            val ev = call as DeleteDialogConfirmed
            callbackHost.deleteGeneration(ev.generationId)
        }

        4 -> {
            val ev = call as DownloadClicked
            // Download passes both the URL and the isVideo flag, while share (5) passes only the
            // URL.
            callbackHost.download(ev.urlString, ev.isVideo)
        }

        5 -> {
            val ev = call as ShareClicked
            callbackHost.share(ev.urlString)
        }

        else -> {
            // Any i outside 0..5, negatives included, lands here and needs an
            // OnInfoBannerActionClicked.
            val ev = call as OnInfoBannerActionClicked
            callbackHost.handleInfoBannerAction(ev.type)
        }
    }
}

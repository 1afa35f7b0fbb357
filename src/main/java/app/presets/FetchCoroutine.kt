/*
 * Runs one suspending facade request for a view event, with caseIndex choosing which of seven
 * requests to make and which event subtype to cast to. invoke builds a fresh instance through
 * create and starts it, so each call gets its own label. The first run sets label to 1 and calls
 * the facade. If that call suspends, the marker is passed up, and the later resume only rethrows a
 * failure and returns Unit. The value the facade returns is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.presets

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.util2.ResultUtils
import app.gartetix.ui.DeleteDialogConfirmed
import app.gartetix.ui.DownloadClicked
import app.gartetix.ui.ShareClicked
import app.gartetix.ui.OnGenerationGroupShown
import app.gartetix.ui.OnGenerationGroupUpdateVisibility
import app.gartetix.ui.OnGenerationGroupViewGenerationInfo
import app.gartetix.ui.OnInfoBannerActionClicked
import coroutines.CoroutineState
import app.gartetix.ui.ViewEvent

class FetchCoroutine(
    val owner: PresetViewModel,
    val event: ViewEvent?,
    continuation: Continuation<Any?>?,
    val caseIndex: Int
) :
    SuspendLambda(2, continuation), Function2<Any?, Continuation<Unit>, Any?> {
    /**
     * 0 before the first run and 1 once the facade call has started; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // The incoming value is ignored; owner, event and caseIndex carry over, so the copy
        // repeats the same request.
        return FetchCoroutine(owner, event, continuation as Continuation<Any?>, caseIndex)
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as FetchCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var suspended = CoroutineState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // This is the resume after the facade call suspended: a failed result is rethrown
            // here, otherwise the request is finished.
            ResultUtils.throwOnFailure(result)
            return Unit
        }
        ResultUtils.throwOnFailure(result)
        this.label = 1

        // event must be the subtype that matches caseIndex, or the cast throws; for example
        // caseIndex 4 expects a DownloadClicked and passes its URL and video flag. Any index
        // outside 0 to 5 falls to the banner request.
        when (caseIndex) {
            0 -> if (owner.facade.fetchGenerationUrl(
                    (event as OnGenerationGroupViewGenerationInfo).generationId,
                    this
                ) === suspended
            ) return suspended
            1 -> if (owner.facade.fetchGenerationIds(
                    (event as OnGenerationGroupUpdateVisibility).generations,
                    this
                ) === suspended
            ) return suspended
            2 -> if (owner.facade.fetchGroupId(
                    (event as OnGenerationGroupShown).id,
                    this
                ) === suspended
            ) return suspended
            3 -> if (owner.facade.fetchDeleteDialog(
                    (event as DeleteDialogConfirmed).generationId,
                    this
                ) === suspended
            ) return suspended
            4 -> {
                val download = event as DownloadClicked
                if (owner.facade.fetchDownload(
                        download.urlString,
                        download.isVideo,
                        this
                    ) === suspended
                ) return suspended
            }
            5 -> if (owner.facade.fetchShare(
                    (event as ShareClicked).urlString,
                    this
                ) === suspended
            ) return suspended
            else -> if (owner.facade.fetchBanner(
                    (event as OnInfoBannerActionClicked).type,
                    this
                ) === suspended
            ) return suspended
        }
        return Unit
    }
}

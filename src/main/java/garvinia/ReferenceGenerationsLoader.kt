/*
 * Loads one page of the user's generations for the reference picker (formerly kind 3 of
 * ElmeNiaLoader): it sets the picker's loading flag, asks the repository for videos or images
 * (with a 720 to 2160 dimension limit for HD video) and hands the pages to the reference picker's
 * collector.
 */
package garvinia

import app.filter.Detail
import app.filter.FenveLiaViewModel
import app.filter.ReferenceGenerationsCollector
import app.media.limits.LimitDimensions
import app.media.limits.MediaMode
import app.media.limits.NoLimits
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.wrapper.launchRequest

/**
 * The reference picker's page load, formerly kind 3 of [ElmeNiaLoader]; started through
 * AppScope.launchJob, which runs it as a suspend function of the scope.
 *
 * [scratch] is the FenveLiaViewModel, [payload] the picker's Detail, [extraArg] the cursor of the
 * page (null for the first page), [offset] the page size and [isEnabled] whether the page is
 * appended (a scroll request).
 */
internal class ReferenceGenerationsLoader(
    private val scratch: Any?,
    private val payload: Any?,
    private val extraArg: Any?,
    private val offset: Int,
    private val isEnabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadReferenceGenerations()

    // The page flow is typed Flow<*>; its pages are the List<Generation> the collector takes.
    @Suppress("UNCHECKED_CAST")
    suspend fun loadReferenceGenerations() {
        // Unlike case 2, scratch holds the view model here and payload holds the Detail.
        val p = scratch as FenveLiaViewModel
        val args = payload as Detail
        (p.pickerState.isLoading as AtomicBoolean).set(true)
        val dimensions =
            if (args.isVideo &&
                args.supportsHd
            ) {
                LimitDimensions(720, 2160)
            } else {
                NoLimits
            }
        p.navigator.repository
            .launchRequest(
                // The first page has no cursor, so extraArg is null then.
                runId = extraArg as String?,
                limit = offset,
                mediaType = if (args.isVideo) MediaMode.MOTION_ONLY else MediaMode.IMAGE_ONLY,
                dimension = dimensions,
            ).collect(ReferenceGenerationsCollector(p, args, isEnabled) as FlowCollector<Any?>)
    }
}

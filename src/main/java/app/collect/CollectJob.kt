/*
 * Runs one load of generations as a suspend function over a coroutine scope and feeds the
 * resulting flow into a collector. The constructor used fixes `kind`, and `invoke` branches on it.
 * Kind 0 picks a motion filter from the picker's mode, asks the repository for generations and
 * collects them with a `SyncCollector`. Kind 1 asks the home feed loader for the feed of a record
 * and collects it with a `FeedCollector`. Both paths set the load tracker's loading flag before
 * the flow is requested.
 */
package app.collect

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import app.feed.ParcelableRecord
import app.home2.HomeViewModel
import app.homefeed.FeedCollector
import app.motion.MotionSize
import app.motion.MotionType
import app.motion.NoMotionSize
import kotlinx.coroutines.CoroutineScope

/** Loads generations and collects them for the picker (kind 0) or the home screen (kind 1). */
class CollectJob : suspend (CoroutineScope) -> Unit {
    /**
     * Set only by the constructors: 0 for the picker, 1 for home; any value other than 0 takes the
     * home branch in `invoke`.
     */
    val kind: Int
    /**
     * Holds the `ElmeNiaViewModel` for kind 0 and the `ParcelableRecord` for kind 1, so its cast
     * in `invoke` must match `kind`.
     */
    val target: Any
    val query: String
    val limit: Int
    val merge: Boolean
    /**
     * Null for kind 0; only the kind 1 branch reads it.
     */
    val homeViewModel: HomeViewModel?

    constructor(viewModel: ElmeNiaViewModel, query: String, limit: Int, merge: Boolean) {
        kind = 0
        target = viewModel
        this.query = query
        this.limit = limit
        this.merge = merge
        homeViewModel = null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val vm = target as ElmeNiaViewModel
                vm.loadTracker.loading.set(true)
                // Video mode requests motion-only results with `MotionSize(720, 2160)`; Image mode
                // requests image-only results with `NoMotionSize`.
                val (motionType, motionSize) =
                    when (vm.mode) {
                        ElmeNiaMode.Video -> MotionType.MOTION_ONLY to MotionSize(720, 2160)
                        ElmeNiaMode.Image -> MotionType.IMAGE_ONLY to NoMotionSize
                    }
                val flow = vm.repository.getGenerations(query = query, limit = limit, motionType = motionType, motionSize = motionSize)
                // The scope given to `invoke` is handed on, so the collector's cache writes are
                // launched in this job's scope; `merge` decides whether pages are added to or
                // replace what is shown.
                flow.collect(SyncCollector(vm, scope, merge))
            }
            else -> {
                val vm = homeViewModel as HomeViewModel
                vm.loadTracker.loading.set(true)
                // The record stored in `target` is the feed source for this branch.
                val preFlow = vm.feedLoader.loadFeed(target as ParcelableRecord, query, limit)
                preFlow.collect(FeedCollector(vm, merge, 1))
            }
        }
    }

    constructor(viewModel: HomeViewModel, record: ParcelableRecord, query: String, limit: Int, merge: Boolean) {
        kind = 1
        homeViewModel = viewModel
        target = record
        this.query = query
        this.limit = limit
        this.merge = merge
    }
}

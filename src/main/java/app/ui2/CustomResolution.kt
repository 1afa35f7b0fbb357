/*
 * Suspend block that runs one of five jobs chosen by kind: a delayed pager scroll, two image
 * fetches that take a separate path when the repository is not ready, a settings import, and a
 * session activity refresh under a mutex. Slots are cast per branch, so each kind needs matching
 * argument types.
 */
package app.ui2

import app.coroutines.runSuspending
import app.feed.model.GeneratedImagesConfigFetchBlock
import app.feed.model.GeneratedImagesFetchBlock
import app.feed.model.GenerationsRepository
import app.feed.model.ImagesFetchBlock
import app.generation4.GenerationSettingsRepository
import app.images.flow.GeneratedImagesQuery
import app.images.flow.ImagesQuery
import app.pager.PageScroller
import app.status.ReadyStatus
import app.storage.SettingsImportBlock
import app.ui3.AnimationDurationValues as AnimationDurations
import app.flow5.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.withLock

/**
 * Suspend block whose work is chosen by [kind].
 */
class CustomResolution(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val count: Int,
    private val offset: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                // A null page ends the block at once, with no wait and no scroll.
                val page = third as Int? ?: return Unit
                val scroller = second as PageScroller
                // The scroll starts only after one long animation duration has passed.
                delay(AnimationDurations.longDuration)
                scroller.scrollToPage(page)
                Unit
            }
            1 -> {
                val repository = first as GenerationsRepository
                val query = second as ImagesQuery
                // firstOrNull gives null for an empty status flow, which also counts as not ready
                // and takes the fallback fetch.
                val status = repository.statusSource.statusFlow().firstOrNull()
                if (status != ReadyStatus) {
                    return runSuspending(ImagesFetchBlock(repository, count, query, third as String, null))
                }
                // first() suspends until the config flow emits and throws NoSuchElementException
                // if the flow completes without emitting.
                val config = repository.configProvider.configFlow(true).first()
                repository.fetchWithConfig(config, query, third as String, count)
            }
            2 -> {
                val repository = first as GenerationsRepository
                val query = second as GeneratedImagesQuery
                val status = repository.statusSource.statusFlow().firstOrNull()
                if (status != ReadyStatus) {
                    return runSuspending(GeneratedImagesFetchBlock(repository, count, query, third as String, null))
                }
                val config = repository.configProvider.configFlow(true).first()
                runSuspending(GeneratedImagesConfigFetchBlock(repository, config, count, query, third as String, null))
            }
            3 -> {
                val store = (first as GenerationSettingsRepository).store
                // Both lists, the store, the offset and the count are passed unchanged to the
                // import block.
                runSuspending(SettingsImportBlock(second as List<*>, third as List<*>, store, offset, count, null))
            }
            else -> {
                val manager = third as SessionManager
                // Holding the mutex makes read, check and update one step across concurrent calls,
                // so two callers cannot both see a stale record and both refresh.
                manager.mutex.withLock {
                    val record = manager.activityStore.lastActivity()
                    val now = manager.clock.now()
                    // Only refresh when nothing is stored yet or the stored activity is stale.
                    if (record == null || record.isStale(now)) {
                        manager.updateActivityOnForeground()
                    }
                }
                Unit
            }
        }
    }
}

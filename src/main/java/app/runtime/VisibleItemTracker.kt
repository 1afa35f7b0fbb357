package app.runtime

import kotlin.collections.toList
import kotlin.collections.takeLast
import kotlin.collections.toMutableSet
import app.context2.ContextHolder
import app.data.mappers.CatchingFlow
import kotlinx.coroutines.flow.launchIn
import app.core.CombinedFlow
import app.media2.ConnectionPageLimits as ConnectionQualityMapper
import app.model2.ConnectivityObserver
import kotlinx.coroutines.CoroutineScope
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

class VisibleItemTracker {
    @JvmField
    var attachment: Any? = null

    @JvmField
    var visibleLimit: Int

    // The pause flag (the loading flag the paging view models read as isLoading)
    @JvmField
    val content: Any

    // The set of visible keys (the last cursors seen)
    @JvmField
    var visibleKeys: Any

    @JvmField
    var threshold: Int = 0

    @JvmField
    var interval: Int = 0

    constructor(
        networkMonitor: ConnectivityObserver,
        screenSizeProvider: ContextHolder,
        applicationScope: CoroutineScope
    ) {
        // All fields are set before the flow is launched, because the mapper and error handler
        // receive this tracker and may run as soon as collection starts.
        content = AtomicBoolean(false)
        visibleLimit = 14
        visibleKeys = LinkedHashSet<String>()
        threshold = 20
        interval = 6
        val networkState = networkMonitor.connectionType
        val screenState = screenSizeProvider.state
        val mapper = ConnectionQualityMapper(this, null, 0)
        val combined = CombinedFlow(networkState, screenState, mapper)
        val errorHandler = TrackerLimitsUpdate(this)
        CatchingFlow(combined, errorHandler, 6).launchIn(applicationScope)
    }

    /** The loading flag, under the name the paging view models read: set while a page loads. */
    val isLoading: AtomicBoolean
        get() = content as AtomicBoolean

    /** The page size the paging view models fetch with (the DI graph's second limit). */
    var pageSize: Int
        get() = threshold
        set(value) {
            threshold = value
        }

    /** The page size under the name the picker view models read. */
    val limit: Int
        get() = threshold

    /** The smallest count (the DI graph's third limit): how many keys the tracker keeps. */
    var minCount: Int
        get() = visibleLimit
        set(value) {
            visibleLimit = value
        }

    /** The largest count (the DI graph's first limit). */
    var maxCount: Int
        get() = interval
        set(value) {
            interval = value
        }

    /** The first limit, under the name the generation view model's DI code writes it by. */
    var cachedState: Int
        get() = interval
        set(value) {
            interval = value
        }

    /** The first limit, under the name the live DI module writes it by. */
    var maxConcurrency: Int
        get() = interval
        set(value) {
            interval = value
        }

    /** The second limit, under the name the live DI module writes it by. */
    var threadCount: Int
        get() = threshold
        set(value) {
            threshold = value
        }

    /** The third limit, under the name the live DI module writes it by. */
    var retryLimit: Int
        get() = visibleLimit
        set(value) {
            visibleLimit = value
        }

    /** Whether a page should load for this cursor: the cursor is one of the last ones seen. */
    fun shouldLoadMore(cursor: String): Boolean = isVisible(cursor)

    /** Keeps the last page's cursors, as updateVisibleKeys does. */
    fun updateCursors(cursors: List<String>) {
        updateVisibleKeys(ArrayList(cursors))
    }

    fun updateVisibleKeys(list: ArrayList<String>) {
        // Only the last visibleLimit keys are kept
        val copied = list.toList()
        // Duplicates collapse in the set, so it can hold fewer than visibleLimit keys.
        this.visibleKeys = copied.takeLast(visibleLimit).toMutableSet()
    }

    /**
     * Returns false while the pause flag is set.
     */
    fun isVisible(visibleKey: String): Boolean =
        (visibleKeys as Set<*>).isNotEmpty() && !(content as AtomicBoolean).get() && visibleKey in (visibleKeys as Set<*>)
}

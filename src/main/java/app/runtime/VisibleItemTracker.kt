package app.runtime

import kotlin.collections.toList as copyList
import kotlin.collections.takeLast
import kotlin.collections.toMutableSet as toLinkedSet
import app.context2.ContextHolder
import app.data.mappers.CatchingFlow
import kotlinx.coroutines.flow.launchIn
import app.generation4.CombinedFlow
import app.media2.ConnectionQualityMapper
import app.model2.ConnectivityObserver
import app.network.interceptors.ConnectivityMonitor
import app.ui.DispatchLambda
import kotlinx.coroutines.CoroutineScope
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

class VisibleItemTracker {
    @JvmField
    var attachment: Any? = null

    @JvmField
    var visibleLimit: Int

    // Either the pause flag or the ContentParams this tracker was created with
    @JvmField
    val content: Any

    // Either the set of visible keys or the current ContentParams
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
        val networkState = (networkMonitor as ConnectivityMonitor).networkStateFlow
        val screenState = screenSizeProvider.state
        val mapper = ConnectionQualityMapper(this, null, 0)
        val combined = CombinedFlow(networkState, screenState, mapper)
        val errorHandler = DispatchLambda(this, null, 9)
        CatchingFlow(combined, errorHandler, 6).launchIn(applicationScope)
    }

    constructor(params: ContentParams) {
        visibleLimit = 1
        this.content = params
        visibleKeys = params
    }

    /**
     * Only valid for trackers built from ContentParams; otherwise the cast throws
     * ClassCastException.
     */
    fun isEnabled(): Boolean {
        val table = (visibleKeys as ContentParams).metadata.table()
        val offset = table.offset(6)
        // A zero offset skips the byte read and falls back to the threshold check.
        if (offset != 0 && (table.buffer as ByteBuffer).get(offset + table.position) != 0.toByte()) {
            return true
        }
        // 65039 is U+FE0F
        return threshold == 65039
    }

    fun updateVisibleKeys(list: ArrayList<String>) {
        // Only the last visibleLimit keys are kept
        val copied = list.copyList()
        // Duplicates collapse in the set, so it can hold fewer than visibleLimit keys.
        this.visibleKeys = copied.takeLast(visibleLimit).toLinkedSet()
    }

    /**
     * Returns false while the pause flag is set.
     */
    fun isVisible(visibleKey: String): Boolean =
        (visibleKeys as Set<*>).isNotEmpty() && !(content as AtomicBoolean).get() && visibleKey in (visibleKeys as Set<*>)

    /**
     * Needs a ContentParams-built tracker; restores the params passed at construction.
     */
    fun reset() {
        visibleLimit = 1
        visibleKeys = content as ContentParams
        interval = 0
    }
}

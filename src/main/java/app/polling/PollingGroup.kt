/*
 * Holds one polling group's shared state: the fetch and decision callbacks, its resource ids and
 * subscribers, the result and error flows that subscribers collect, and counters for completion
 * and attempts. Both flows are built with no replay, so values emitted before a collector
 * subscribes are lost to it.
 */
package app.polling

import kotlinx.coroutines.flow.MutableSharedFlow
import polling.PollingSource

data class PollingGroup(
    val groupId: String,
    var fetchData: suspend (String) -> Result<Any>,
    var shouldEmit: suspend (Any, String) -> Boolean,
    var hasChanged: suspend (Any, Any, String) -> Boolean,
    var isComplete: suspend (Any, String) -> Boolean,
    var backgroundPolling: Boolean,
    var delayStrategy: PollingSource,
    val resourceIds: MutableSet<String> = LinkedHashSet(),
    val subscribers: MutableSet<String> = LinkedHashSet(),
    val resultFlow: MutableSharedFlow<Any?> = MutableSharedFlow(),
    val errorFlow: MutableSharedFlow<Throwable> = MutableSharedFlow(),
    var isCompleted: Boolean = false,
    var lastEmittedData: Any? = null,
    var currentPollingAttempts: Int = 0,
)

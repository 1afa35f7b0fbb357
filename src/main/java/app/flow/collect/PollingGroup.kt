package app.flow.collect

import app.delay.DelayStrategy
import kotlinx.coroutines.flow.MutableSharedFlow

// Data class to hold information about a polling group (resources to poll)
data class PollingGroup<T>(
    val groupId: String,
    var fetchData: suspend (Set<Any>) -> T,
    var shouldEmit: suspend (T, Int, Int) -> Boolean,
    var hasChanged: suspend (T?, T, Int, Int) -> Boolean,
    var isComplete: suspend (T, Int, Int) -> Boolean,
    var backgroundPolling: Boolean,
    var delayStrategy: DelayStrategy,
    // Store all resource IDs being polled in this group
    val resourceIds: MutableSet<Any> = mutableSetOf(),
    val subscribers: MutableSet<String> = mutableSetOf(),
    val resultFlow: MutableSharedFlow<T> = MutableSharedFlow(),
    val errorFlow: MutableSharedFlow<Throwable> = MutableSharedFlow(),
    var isCompleted: Boolean = false,
    var lastEmittedData: T? = null,
    var currentPollingAttempts: Int = 0
)

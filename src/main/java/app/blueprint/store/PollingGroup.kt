/*
 * Holds one polling group's state: its suspend callbacks and policy, the resource ids and
 * subscribers it serves, and the two shared flows its collectors read.
 */
package app.blueprint.store

import app.diff.PollingPolicy
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Both flows keep no replay, so a collector sees only values emitted after it subscribes.
 */
internal data class PollingGroup(
    val groupId: String,
    var fetchData: suspend (Set<String>) -> Any?,
    var shouldEmit: suspend (Any?, Int, Int) -> Boolean,
    var hasChanged: suspend (Any?, Any?, Int, Int) -> Boolean,
    var isComplete: suspend (Any?, Int, Int) -> Boolean,
    var backgroundPolling: Boolean,
    var delayStrategy: PollingPolicy,

    val resourceIds: MutableSet<String> = mutableSetOf(),
    val subscribers: MutableSet<Any> = mutableSetOf(),

    val resultFlow: MutableSharedFlow<Any> = MutableSharedFlow(),
    val errorFlow: MutableSharedFlow<Throwable> = MutableSharedFlow(),

    var isCompleted: Boolean = false,
    var lastEmittedData: Any? = null,
    var currentPollingAttempts: Int = 0
)

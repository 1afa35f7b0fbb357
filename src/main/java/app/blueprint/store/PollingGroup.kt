package app.blueprint.store

import app.delay.UserOverrides
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Both shared flows are created with no replay, so a collector sees only values emitted after it
 * starts collecting.
 */
internal data class PollingGroup(
    val groupId: String,
    var fetchData: Function2<Any?, Any?, Any?>,
    var shouldEmit: jw.h_2,
    var hasChanged: jw.i_2,
    var isComplete: jw.h_2,
    var backgroundPolling: Boolean,
    var delayStrategy: UserOverrides,

    val resourceIds: MutableSet<Any> = mutableSetOf(),
    val subscribers: MutableSet<Any> = mutableSetOf(),

    val resultFlow: MutableSharedFlow<Any> = MutableSharedFlow(),
    val errorFlow: MutableSharedFlow<Throwable> = MutableSharedFlow(),

    var isCompleted: Boolean = false,
    var lastEmittedData: Any? = null,
    var currentPollingAttempts: Int = 0
)

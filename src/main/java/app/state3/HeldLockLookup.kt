/*
 * The held-mutex lookups of ExpressionHelpers, kept in their own file because they need the
 * app.flow6 mutex key: callers write ExpressionHelpers.findLockElement(mutex, coroutineContext) as
 * before and add `import app.state3.findLockElement` (or heldLock).
 */
package app.state3

import app.config.ExpressionHelpers
import app.flow6.SavedStateFlowMutexKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

/** The element that marks this mutex as held by the current coroutine, or null. */
fun ExpressionHelpers.findLockElement(mutex: Mutex, savedStateFlow: CoroutineContext): CoroutineContext.Element? =
    savedStateFlow.get(SavedStateFlowMutexKey(mutex))

/** The same lookup as [findLockElement]. */
fun ExpressionHelpers.heldLock(mutex: Mutex, savedStateFlow: CoroutineContext): CoroutineContext.Element? =
    findLockElement(mutex, savedStateFlow)

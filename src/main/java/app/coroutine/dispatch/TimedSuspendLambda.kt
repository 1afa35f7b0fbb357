/*
 * Bundles three suspend bodies in one class. The public constructor used fixes the case index and
 * how its arguments map onto first, second and delayMillis. Case 0 waits and then hands the
 * failover to the view model's scheduleFailover, case 1 evaluates a timeout bound, and the
 * fallback case writes to a data store.
 */
package app.coroutine.dispatch

import app.billing.flows.BoundOutcome
import app.bounds.TimeoutBound
import app.callbacks.updateStore
import app.config.domain.FailoverConfigDomain
import app.coroutines.BoundStatus
import app.flow.CoroutineLambda
import app.datastore.DataStoreRepository
import app.datastore.StoreEditLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The primary constructor is private, so objects come only from the three constructors below, each
 * pairing its case index with the argument types that invoke casts.
 */
class TimedSuspendLambda private constructor(val caseIndex: Int, val delayMillis: Long, val first: Any?, val second: Any?) : suspend (CoroutineScope) -> Any? {

    constructor(delayMillis: Long, viewModel: FailoverViewModel, failover: FailoverConfigDomain) : this(0, delayMillis, viewModel, failover)

    constructor(state: CoroutineLambda, delayMillis: Long, status: BoundStatus) : this(1, delayMillis, state, status)

    constructor(repository: DataStoreRepository, key: String, delayMillis: Long) : this(2, delayMillis, repository, key)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                // After the delay the current time is passed, so the countdown is end minus now,
                // for example 11:00 to 12:00 gives 3,600,000 ms.
                delay(delayMillis)
                val viewModel = first as FailoverViewModel
                val failover = second as FailoverConfigDomain
                viewModel.scheduleFailover(failover, viewModel.timeProvider.now())
                return Unit
            }
            1 -> {
                val status = second as BoundStatus
                val state = first as CoroutineLambda
                val snapshot = state.builder.evaluate(TimeoutBound(delayMillis), status.boundKey)
                val outcome = snapshot.outcome
                val boundReached = BoundOutcome.BoundReached
                return Unit
            }
            else -> {
                val repository = first as DataStoreRepository
                // This is the only case that returns something other than Unit: it returns
                // whatever updateStore yields for an edit built from the key and delayMillis.
                return updateStore(repository.dataStore, StoreEditLambda(second as String, delayMillis, null))
            }
        }
    }
}

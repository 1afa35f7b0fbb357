/*
 * Runs one of several suspend jobs chosen by s, casting fn to the object that job needs and using
 * index as its argument. Mode 0 runs mode 1 on the view model's caldaZaFlow inside a child
 * coroutine scope. Mode 1 executes an information update, mode 2 exchanges a stored token, and
 * mode 3 scrolls a pager. Any other value snaps a PagerState to the page at index.
 */
package app.di

import androidx.compose.foundation.internal.throwIllegalArgumentException
import androidx.compose.foundation.pager.PagerState
import app.screen.MainScreenHolder
import app.auth.CredentialRestorer
import app.domain.InformationUpdatesHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Suspend block whose work is selected by [s] and performed on the object held in [fn].
 */
class ConfirmationSuspendLambda(
    private val fn: Any,
    private val index: Int,
    private val s: Int
) : suspend (Any?) -> Any? {

    /**
     * Selects mode 2 with index 0, which mode 2 never reads.
     */
    constructor(restorer: CredentialRestorer) : this(restorer, 0, 2)

    /**
     * If fn is not the type the chosen mode casts to, the cast throws ClassCastException before
     * any work is done.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (s) {
        0 -> {
            val holder = (fn as MainViewModel).caldaZaFlow
            coroutineScope { ConfirmationSuspendLambda(holder, index, 1).invoke(this) }
            Unit
        }

        1 -> {
            (fn as InformationUpdatesHolder).informationUpdatesRepository.execute(index)
            Unit
        }

        2 -> {
            val restorer = fn as CredentialRestorer
            // The token is read before the try, so a failure while reading leaves the pending
            // request in the state store untouched.
            val token = restorer.tokenSource.readToken()
            // The pending state is cleared on success and on failure, but not on cancellation.
            var clearPending = true
            try {
                restorer.tokenExchanger.exchange(token)
            } catch (e: CancellationException) {
                clearPending = false
                throw e
            } finally {
                if (clearPending) {
                    restorer.stateStore.value = restorer.stateStore.value.copy(pendingRequest = null)
                }
            }
        }

        3 -> {
            (fn as MainScreenHolder).pager.scrollTo(index)
            Unit
        }

        else -> {
            val pagerState = fn as PagerState
            pagerState.awaitScrollDependencies()
            val pageOffsetFraction = 0.0
            if (pageOffsetFraction !in -0.5..0.5) {
                throwIllegalArgumentException("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
            }
            pagerState.snapToItem(pagerState.coerceInPageRange(index), 0f, true)
            Unit
        }
    }
}

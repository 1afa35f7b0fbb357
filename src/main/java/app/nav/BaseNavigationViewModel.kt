/*
 * Gives view models a navigation event queue and lazily built state. navigate pushes events into
 * the channel, and the screen reads them through uiEvents. stateFlow is built from initialState on
 * first access.
 */
package app.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.state3.SavedStateFlowHolder as ViewState
import app.nav.EventSink as Navigation
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/** Base view model that queues navigation events for the screen to consume. */
abstract class BaseNavigationViewModel : ViewModel() {
    abstract val initialState: ViewState

    /**
     * With unlimited capacity, trySend fails only if the channel is closed, so events sent before
     * the screen collects are kept.
     */
    val eventChannel: Channel<Navigation> = Channel<Navigation>(Channel.UNLIMITED)

    fun navigate(navigation: Navigation) {
        val result = eventChannel.trySend(navigation)

        if(result.isFailure) {
            val exception = RuntimeException("Unable to perform requested navigation action")
            Timber.e(exception, "result: $result , navigation: ${navigation::class.simpleName}")
        }
    }

    /**
     * receiveAsFlow delivers each event to only one collector.
     */
    val uiEvents by lazy { eventChannel.receiveAsFlow() }

    val stateFlow: StateFlow<*> by lazy {
        initialState.createSharedState()
    }
}

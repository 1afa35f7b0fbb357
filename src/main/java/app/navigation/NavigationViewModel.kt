package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation3.ScreenState
import app.navigation.EventListener as Navigation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import timber.log.Timber

abstract class NavigationViewModel : ViewModel() {

    abstract val startDestination: ScreenState

    /**
     * Unlimited buffer, so trySend fails only once the channel is closed. Events wait here until
     * navigationFlow has a collector.
     */
    val navigationChannel = Channel<Navigation>(Channel.UNLIMITED)

    val navigationEvents by lazy { navigationChannel.receiveAsFlow() }

    val navigationFlow: SharedFlow<Navigation> by lazy {
        // While subscribed with no replay: the channel is read only while a collector is present,
        // so events sent with no collector wait in the channel until one arrives.
        navigationEvents.shareIn(viewModelScope, SharingStarted.WhileSubscribed())
    }

    fun navigate(navigation: Navigation) {

        val result = navigationChannel.trySend(navigation)

        if(result.isFailure) {
            Timber.e(
                RuntimeException("Unable to perform requested navigation action"),
                "result: $result , navigation: ${navigation::class.simpleName}"
            )
        }

    }

}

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
     * navigationFlow is first read.
     */
    val navigationChannel = Channel<Navigation>(Channel.UNLIMITED)

    val navigationEvents by lazy { navigationChannel.receiveAsFlow() }

    val navigationFlow: SharedFlow<Navigation> by lazy {
        // Eagerly with no replay: after first access, each event goes to the collectors present at
        // that moment and is dropped if there are none.
        navigationEvents.shareIn(viewModelScope, SharingStarted.Eagerly)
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

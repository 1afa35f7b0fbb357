package app.navigation.destinations

import analytics.events.ModerationReason
import app.analytics2.GenerationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.navigation.destinations.OpenHomeDestination as AccountDeleted

// On every emission: tracks the event, signs the account out and navigates away.
internal fun DeleteAccountViewModel.collectSourceAndSignOut(): suspend CoroutineScope.() -> Unit = {
    sourceRepository.accountDeletedEvents().collectLatest {
        // collectLatest cancels this block when a newer event arrives, so an unfinished sign-out
        // or navigation is dropped.
        analyticsTracker.track(GenerationEvent(2))
        accountRepository.signOut(ModerationReason.DeleteAccount)
        navigate(AccountDeleted())
    }
}

package app.blueprints.overview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

// Collects every user state emitted by the provider and hands it to the view model.
internal fun BlueprintOverviewViewModel.collectUserStates(): suspend CoroutineScope.() -> Unit = {
    userStateProvider.fetchRemoteValues().collectLatest { userState ->
        onUserState(userState)
    }
}

// Returns the first user state emitted by the provider.
internal fun BlueprintOverviewViewModel.firstUserState(): suspend CoroutineScope.() -> Any? = {
    userStateProvider.fetchRemoteValues().first()
}

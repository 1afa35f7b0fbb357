package app.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

// Combines the session with the current user state and hands each result to the session collector.
internal fun syncSession(viewModel: MainViewModel): suspend CoroutineScope.() -> Unit = {
    combine(
        viewModel.sessionStore.session,
        MappedFlow(viewModel.userState(), 2).distinctUntilChanged(),
        sessionCombiner
    ).collect(SessionCollector(this, viewModel))
}

// Combines account, settings and generation access and applies the latest combination.
internal fun syncGenerationState(viewModel: MainViewModel): suspend CoroutineScope.() -> Unit = {
    val account = viewModel.accountSource.load()
    val settings = viewModel.settingsStore.settings()
    val access = MappedFlow(viewModel.accessSource.observe(), 3).distinctUntilChanged()
        .onEach(accessUpdater(viewModel))
    val limitedAccess = combine(access, viewModel.configHolder.value.limits, accessLimitsCombiner)
        .onCompletion(generationAccessCompletion)
    combine(account, settings, limitedAccess, tripleOf())
        .collectLatest(generationStateUpdater(viewModel, this))
}

/*
 * The first start-up task MainViewModel launches: it keeps the main screen's sign-in flag in step
 * with the session. Formerly kind 3 of ServiceCoroutine (MainViewModelTask), with its collector,
 * formerly id 0 of EffectCollector.
 */
package app.di

import app.session2.AuthState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * Collects the session's auth state from [composable]'s session flow and hands each value to
 * [SessionStateCollector], which records in the view model's UI state whether someone is signed
 * in. Formerly kind 3 of [ServiceCoroutine]; [completion] is what the compiled lambda was built
 * with.
 */
class SessionStateTask(
    @JvmField val composable: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = composable
        // Phase 3 has no fetch step: the session flow provider yields the flow directly (only
        // once the session has been read: the collector takes no null state), and it is
        // collected with SessionStateCollector.
        val flow = model.sessionFlowProvider.observeAuthState().filterNotNull()
        val collector = SessionStateCollector(model)
        flow.collectLatest { collector(it) }
    }
}

/**
 * Applies each session state [SessionStateTask] collects to [viewModel]'s UI state. Formerly id 0
 * of [EffectCollector].
 */
class SessionStateCollector(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke(value: Any?) {
        val sessionEvent = value as AuthState
        val state = viewModel.uiStateStore.value() as? Content
        // When no Content state exists yet, Content(null) is used as the base.
        // isSignedIn becomes true only for SignedIn, so any other session state marks
        // the user signed out.
        viewModel.uiStateStore.update(
            (state ?: Content(null)).copy(isSignedIn = sessionEvent == AuthState.SignedIn)
        )
    }
}

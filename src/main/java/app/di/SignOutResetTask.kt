/*
 * A start-up task MainViewModel launches: when the session ends it resets the editors' stores, so
 * the next account starts from fresh defaults. Formerly kind 7 of ServiceCoroutine
 * (MainViewModelTask), with its collector, formerly id 4 of EffectCollector (TaskContinuation 4).
 */
package app.di

import app.auth.AuthState
import app.editor.ImageGenerationStoreState
import app.editor.action.CaldaZaStoreState
import app.messages.NotificationMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the auth state from [composable]'s auth flow (the provider other than the one
 * [SessionStateTask] reads, as phases 3 and 7 read one each) and hands each value to
 * [SignOutResetCollector]. Formerly kind 7 of [ServiceCoroutine]; [completion] is what the
 * compiled lambda was built with.
 */
class SignOutResetTask(
    @JvmField val composable: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = composable
        val flow = model.authFlowProvider.observeAuthState()
        val collector = SignOutResetCollector(model)
        flow.collectLatest { collector(it) }
    }
}

/**
 * On sign-out, puts the image-generation and CaldaZa editors' stores back to their defaults and
 * closes a notification dialog still on screen; any other auth state changes nothing. Formerly id
 * 4 of [EffectCollector]. The omni (PrireRo) editor's store, the third one that branch resets, is
 * not in the tree: the graph hands the view model an ExperimentRepository in its place, with no
 * state to reset.
 */
class SignOutResetCollector(
    private val viewModel: MainViewModel,
) {
    operator fun invoke(value: AuthState?) {
        if (value == AuthState.SignedOut) {
            viewModel.imageGenStateHolder.setState(ImageGenerationStoreState())
            viewModel.caldaZaStateHolder.state = CaldaZaStoreState()
            // The dialog goes only while it shows a notification.
            if (viewModel.notificationState is NotificationMessage) {
                viewModel.dismissDialog()
            }
        }
    }
}

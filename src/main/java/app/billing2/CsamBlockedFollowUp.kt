/*
 * The follow-up that FenveLiaViewModel launches after an upload was blocked by moderation: it either
 * updates the picker's state or dispatches the request, tracks the blocked account and sends the
 * flag event. Formerly kind 2 of ResumableAction.
 */
package app.billing2

import analytics.events.ModerationReason as AccountAction
import app.filter.CsamBlockedHandler
import app.filter.FenveLiaViewModel
import app.filter.FlagClient
import app.request.RequestAction
import app.navigation.StateParcelable
import app.filter.FenveLiaState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Formerly kind 2 of [ResumableAction]: runs [updateScreen] on [viewModel] with [flag]; the
 * continuation argument of the compiled form is unused.
 */
internal class CsamBlockedFollowUp(
    private val flag: Boolean,
    private val viewModel: FenveLiaViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        updateScreen(viewModel, flag)
    }

    /**
     * When denied is false, the UI state is updated through a CsamBlockedHandler. When it is true,
     * RequestAction is shown, the user is signed out for CSAMBlocked and FlagClient is sent as an
     * event, in that order.
     */
    private suspend fun updateScreen(vm: FenveLiaViewModel, denied: Boolean) {
        if (!denied) {
            @Suppress("UNCHECKED_CAST")
            vm.updateUiState(CsamBlockedHandler(vm, 0) as FenveLiaState.() -> StateParcelable?)
        } else {
            vm.settings.show(RequestAction)
            vm.pasteHelper.signOut(AccountAction.CSAMBlocked)
            vm.eventChannel.trySend(FlagClient)
        }
    }
}

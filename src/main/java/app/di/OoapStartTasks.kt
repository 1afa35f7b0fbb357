/*
 * The main screen's two out-of-app purchase (OOAP) start tasks: the readiness gate, which lets a
 * signed-in user's reconcile pass run, and the mirroring of the reconciler's confirmations into
 * the main screen's state, where the purchase confirmation dialog shows them.
 */
package app.di

import app.billing3.OoapReconciler
import app.purchase.ForegroundEvent
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Follows the signed-in user's details: a user whose details have loaded is ready for a reconcile
 * pass ([MainViewModel.canReconcile]), the user's id scopes the reconciler's session, and the step
 * from not ready to ready wakes a pass. [completion] is what the compiled lambda was built with.
 */
class OoapReconcileGateTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val reconciler = viewModel.googleOoapPurchaseCoordinator as? OoapReconciler ?: return
        viewModel.planRepository.repository.userState.collect { details ->
            details?.let { reconciler.setSessionId(it.userId) }
            val wasReady = viewModel.canReconcile
            viewModel.canReconcile = details != null
            if (details != null && !wasReady) {
                Timber.tag("OOAP").d("ready for reconcile: epoch=${reconciler.epoch}")
                reconciler.canReconcile = true
                reconciler.events.trySend(ForegroundEvent(true, reconciler.epoch))
            }
        }
    }
}

/**
 * Shows the reconciler's current confirmation as the main screen's purchase confirmation (null
 * hides it) and records it as the attempt on screen. [completion] is what the compiled lambda was
 * built with.
 */
class OoapConfirmationMirrorTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val reconciler = viewModel.googleOoapPurchaseCoordinator as? OoapReconciler ?: return
        reconciler.confirmationState.collect { confirmation ->
            reconciler.currentAttempt.set(confirmation)
            viewModel.uiStateStore.update { state -> (state as? Content)?.copy(purchaseConfirmation = confirmation) ?: state }
        }
    }
}

/*
 * The four start-up tasks MainViewModel still launches by number (kinds 0, 1, 4 and 5 of the
 * merged coroutine the compiled code named MainViewModelTask), each as its own class over the view
 * model's own constructor fields, and the small dispatcher that the view model's launch calls
 * build. Kinds 2, 3, 6 and 7 stand as OfferLoadTask, SessionStateTask, ModelConfigPreloadTask and
 * SignOutResetTask.
 */
package app.di

import app.messages.TextMessage
import app.user.latestTosCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * The start-up task MainViewModel launches with [kind] 0, 1, 4 or 5: runs the task of that kind
 * over [viewModel]. Any other kind is not launched by the view model and fails.
 * [completion] is what the compiled lambda was built with.
 */
class MainViewModelStartTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> FailoverBannerTask(viewModel, null).invoke(scope)
            1 -> InformationUpdateTask(viewModel, null).invoke(scope)
            4 -> PurchaseRefreshTask(viewModel, null).invoke(scope)
            5 -> NewTermsTask(viewModel, null).invoke(scope)
            else -> throw IllegalArgumentException("MainViewModel launches no start-up task of kind $kind")
        }
    }
}

/**
 * Formerly kind 0 of MainViewModelTask: collects the remote values (the view model's
 * accountDataSource, the remote-values use case its kind-0 phase fetched them from) mapped to
 * their failover banner message, the one text they carry, and hands each new one to the view
 * model's message queue, as its debug message is shown. Like the compiled collector, a
 * value is taken only once the screen holds content, when it is not blank and differs from
 * currentQuery; it is kept in currentPrompt.
 */
class FailoverBannerTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val messages = viewModel.accountDataSource.fetchRemoteValues().map { it.failOverBannerMessage }.distinctUntilChanged()
        messages.collectLatest { message ->
            if (viewModel.uiStateStore.value() is Content && message.isNotBlank() && message != viewModel.currentQuery) {
                viewModel.currentPrompt = message
                viewModel.messageQueue.show(TextMessage(message))
            }
        }
    }
}

/**
 * Formerly kind 1 of MainViewModelTask: collects the information updates (message and version)
 * of the remote values, through the view model's second remote-values use case (profileDataSource:
 * this graph holds no information-updates repository of its own), and queues each new, non-blank
 * update on the view model's dialog queue. As in the compiled collector and the dismissal
 * that resets them (app/di/DispatchingTask kind 0), the message is kept in currentSource and its
 * version in retryCount; an update whose version is not above the one kept is not shown again.
 */
class InformationUpdateTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updates = viewModel.profileDataSource.fetchRemoteValues().map { it.informationUpdatesConfig }.distinctUntilChanged()
        updates.collectLatest { update ->
            if (update.message.isNotBlank() && update.version > viewModel.retryCount) {
                viewModel.currentSource = update.message
                viewModel.retryCount = update.version
                viewModel.dialogQueue.show(TextMessage(update.message))
            }
        }
    }
}

/**
 * Formerly kind 4 of MainViewModelTask, which collected the billing wrapper's purchase events:
 * this graph's wrapper (playBillingManager) publishes its completed purchases as the subscription
 * purchases and the token-package purchase tokens. A completed purchase changes the user's plan or
 * token balance, so each one reloads the signed-in user's details (planRepository's user
 * repository), which the screens read. The purchase-confirmation dialog the compiled code showed
 * for some results is not built here: no source in this graph gives its kinds (tokens added,
 * subscription applied ...).
 */
class PurchaseRefreshTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val billing = viewModel.playBillingManager
        merge(billing.subscriptionPurchases, billing.tokenPackagePurchasesFlow).collectLatest {
            viewModel.planRepository.repository.reloadUserDetails()
        }
    }
}

/**
 * Formerly kind 5 of MainViewModelTask: waits, once, until the signed-in user's details are known
 * (planRepository's user repository), then asks for the latest terms of service and, when the
 * terms the user once accepted (tosHash) are not the latest, sets showNewTerms in the content state so
 * the root UI draws the new-terms prompt. The comparison is the compiled code's own (get-started's
 * terms acceptance and the reconcile gate compare the user's tosHash with the latest terms); a
 * failed terms request shows nothing. The prompt's answers are AcceptNewTermsTask and
 * DeclineNewTermsTask (app/di/TermsDecisionTasks.kt).
 */
class NewTermsTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val users = viewModel.planRepository.repository
        val details = users.userState.filterNotNull().first()
        val latest = users.latestTosCoroutine().first().getOrNull()?.terms_of_services?.firstOrNull()?.tosHash ?: return
        // A user who never accepted terms (no tosHash) accepts them in get-started, not here.
        if (details.tosHash != null && details.tosHash != latest) {
            // The prompt is part of the content state: wait until the screen holds content.
            viewModel.uiStateStore.stateFlow.first { it is Content }
            viewModel.uiStateStore.update { state -> (state as? Content)?.copy(showNewTerms = true) ?: state }
        }
    }
}

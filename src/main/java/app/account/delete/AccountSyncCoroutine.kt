/*
 * A suspend function object whose kind picks the work: kind 0 sends an analytics event, calls the
 * auth service with the delete-account action, then navigates home; any other kind awaits a flow
 * from the view model's navigation and runs kind 0 for it.
 */
package app.account.delete

import app.analytics.AnalyticsOnRouteArrivedReceiver
import app.auth.AuthAction
import app.coroutines.SuspendCalls
import app.tasks.NavigationTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class AccountSyncCoroutine(private val viewModel: DeleteAccountViewModel, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        if (kind == 0) {
            viewModel.analyticsTracker.accept(AnalyticsOnRouteArrivedReceiver(0))
            viewModel.authService.shareableUrl(AuthAction.DeleteAccount)
            viewModel.navigate(OpenHomeRoute())
        } else {
            val nav = viewModel.navigation
            // Each emission of the resulting flow runs the kind-0 steps
            val events = SuspendCalls.await(NavigationTask(nav, null, 5)) as Flow<*>
            // collectLatest cancels a kind-0 run that has not finished when a newer value arrives.
            events.collectLatest(AccountSyncCoroutine(viewModel, 0))
        }
    }
}

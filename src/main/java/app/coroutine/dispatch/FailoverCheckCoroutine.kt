/*
 * Runs one of two failover checks chosen by the case index. Case 0 waits for the first remote
 * value, then either navigates back when the failover is invalid or updates the UI state with
 * content built by FailoverLambda case 0. Any other index keeps collecting every emission, and
 * collectLatest cancels the previous block whenever a newer value arrives.
 */
package app.coroutine.dispatch

import androidx.lifecycle.r_2
import app.lambdas.UpdateCallbackLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class FailoverCheckCoroutine(val viewModel: FailoverViewModel, val caseIndex: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val data = viewModel.repository.remoteValues().first()
                val failover = data.failOver
                if (!failover.isValid) {
                    viewModel.navigate(BackNavigation)
                } else {
                    val isActive = failover.isActiveAt(viewModel.timeProvider.now())
                    // An active failover counts toward its end and an upcoming one toward its
                    // start, so the time shown is whichever comes next.
                    val targetTime = if (isActive) failover.endDateTime else failover.startDateTime
                    viewModel.uiState.update<FailoverContent>(FailoverLambda(isActive, targetTime, failover, 0), UpdateCallbackLambda(3, null, 2))
                }
            }
            else -> {
                val values = viewModel.repository.remoteValues()
                values.collectLatest(r_2(viewModel, null, 3))
            }
        }
    }
}

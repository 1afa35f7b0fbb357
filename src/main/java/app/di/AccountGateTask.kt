/*
 * The banned-account gate at start, as the first commit's per-snapshot gate collector
 * (SubscriptionRefresh) runs it: a signed-in user whose details say the account is locked opens the
 * BannedAccount screen.
 */
package app.di

import app.billing2.ManualReason
import app.billing2.PermanentReason
import kotlinx.coroutines.CoroutineScope

/**
 * Collects [viewModel]'s signed-in user details (planRepository's user repository) and sends
 * [ShowBannedAccount] for each snapshot whose account is locked: blocked, with a permanent or
 * manual suspension status or with none. [completion] is what the compiled lambda was built with.
 */
class AccountGateTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.planRepository.repository.userState.collect { details ->
            if (details != null) {
                val accountStatus = details.suspensionStatus
                // With a known status, the lock flag counts only with a permanent or manual suspension;
                // with no status, the flag alone decides.
                val locked = if (accountStatus != null) {
                    details.isBlocked && (accountStatus == PermanentReason || accountStatus == ManualReason)
                } else {
                    details.isBlocked
                }
                if (locked) {
                    viewModel.navigate(ShowBannedAccount)
                }
            }
        }
    }
}

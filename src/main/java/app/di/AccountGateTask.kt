/*
 * The account gates at start, as the per-snapshot gate collector
 * (SubscriptionRefresh) runs them: a signed-in user whose details say the account is locked opens the
 * BannedAccount screen; one who has not finished get started opens GetStarted; any other whose account
 * deletion is pending opens AccountDeletionPending.
 */
package app.di

import ai.leonardo.configuration.data.model.convertToDomain
import app.billing2.ManualReason
import app.billing2.PermanentReason
import app.configuration.AppVersion
import app.payment.AccountDeletionRequest
import app.user.DeletionRequestLambda
import java.time.Duration
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * Collects [viewModel]'s signed-in user details (planRepository's user repository) with its remote
 * values (accountDataSource) and, unless an update is required or a failover window is under way, sends
 * [ShowBannedAccount] for each snapshot whose account is locked: blocked, with a permanent or
 * manual suspension status or with none; otherwise [OpenGetStarted] when [OnboardingPolicy] says the user
 * still has to go through get started; otherwise [ShowAccountDeletionPending] when the deletion-request
 * read (offerRepository's user repository) gives a pending request, a failed read counting as none.
 * [completion] is what the compiled lambda was built with.
 */
class AccountGateTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val remoteValues = viewModel.accountDataSource.fetchRemoteValues()
        viewModel.planRepository.repository.userState.combine(remoteValues) { details, values -> details to values }.collect { (details, values) ->
            // A required update or a failover window under way (FailoverGateTask's gates) ends the run
            // here, so no account routing follows.
            if (values.minAppVersionCode > AppVersion().versionCode) return@collect
            val failover = values.failOver.convertToDomain()
            if (failover.isValid() && failover.isActiveAt(viewModel.timeProvider.now())) return@collect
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
                } else if (!OnboardingPolicy.requiresOnboarding(details)) {
                    // SubscriptionRefresh's pending-request branch (its TrialInfo and OpenTrialNotice are
                    // this request and effect): whole days until the deletion starts, rounded up; none once
                    // that time has passed, without a date or with the grace period waived.
                    val deletion = runCatching {
                        (DeletionRequestLambda(viewModel.offerRepository.repository).invoke(scope) as Flow<*>).first() as AccountDeletionRequest?
                    }.getOrNull() ?: return@collect
                    val endsAt = deletion.initiateAt
                    val daysLeft = if (!deletion.isGracePeriodWaived && endsAt != null) {
                        val seconds = Duration.between(viewModel.timeProvider.now(), endsAt).seconds
                        if (seconds > 0L) ceil(seconds / 86400.0).toInt() else null
                    } else {
                        null
                    }
                    viewModel.navigate(ShowAccountDeletionPending(daysLeft))
                } else {
                    viewModel.navigate(OpenGetStarted)
                }
            }
        }
    }
}

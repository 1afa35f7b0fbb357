package app.di

import app.auth.model.AuthModel
import app.config.RemoteValuesDomain
import app.di.ReconcileGate
import app.payment.UserDetails
import app.util.CommonUtils
import kotlinx.coroutines.flow.first

/** Computes the reconciliation gate from the refresh flag, the remote values and the user details. */
internal class ResultMapper(private val viewModel: MainViewModel) {
    suspend operator fun invoke(
        refresh: Boolean,
        config: RemoteValuesDomain,
        details: UserDetails?
    ): ReconcileGate {
        // The remote source is read only on refresh; any failure, including an empty flow, leaves
        // tosModel null.
        val tosModel = if (refresh) {
            runCatching {
                val remoteSource = viewModel.remoteSource
                CommonUtils.runOnDefault { remoteSource.observe() }.first()
            }.getOrNull()
        } else null
        val userId = details?.userId
        // Reconciliation is needed only for supported builds whose failover config is not currently active.
        val needs = refresh && details != null &&
                config.minAppVersionCode <= 174 &&
                config.failOver.let { !it.isValid() || !it.isActiveAt(viewModel.timeProvider.now()) } &&
                viewModel.purchaseRepository.let {
                    // A null tosModel matches only a null tosHash.
                    !AuthModel.check(
                        details
                    ) && details.tosHash == tosModel
                }
        // The refresh flag and user id are passed on even when no reconciliation is needed.
        return ReconcileGate(refresh, userId, needs)
    }
}

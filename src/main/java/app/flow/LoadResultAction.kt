/*
 * Builds a ReconcileGate from the enabled switch, the remote settings and the current session. It
 * fetches the terms hash only when enabled, then folds several checks into one flag.
 */
package app.flow

import app.config.domain.RemoteValuesDomain
import app.fetch.Fetcher
import app.model2.UserDetails
import kotlinx.coroutines.CoroutineScope

class LoadResultAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val viewModel: SubscriptionViewModel,
) {
    suspend operator fun invoke(
        enabled: Boolean,
        settings: RemoteValuesDomain,
        session: UserDetails?,
    ): ReconcileGate {
        val tos: String? = if (enabled) {
            // Any failure while fetching or casting gives null instead of propagating.
            runCatching {
                val flow = Fetcher.fetch(SuspendBlock(viewModel.applicationScope, 6))
                fx.n_2.q(flow) as String
            }.getOrNull()
        } else {
            null
        }

        val userId: String? = session?.userId

        val flags: Int = SubscriptionViewModel.BASE_FLAGS

        // Every clause must hold: for example, minAppVersionCode 160 alone makes it false, and an
        // active failOver blocks it.
        val flagsMet = enabled &&
            session != null &&
            settings.minAppVersionCode <= 159 &&
            (!settings.failOver.isValid() || !settings.failOver.isActiveAt(viewModel.timeProvider.now())) &&
            !viewModel.userRepository.isBlankValue(session) &&
            session.tosHash == tos

        return ReconcileGate(enabled, userId, flagsMet)
    }
}

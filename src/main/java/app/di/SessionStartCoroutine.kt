/*
 * Runs two session pipelines on MainViewModel. sessionStart forwards each distinct non-null
 * session to SessionCombiner, or null until the purchase status is initialized. sessionStartLoad
 * combines remote values, user details and payment details through buildResult and passes each
 * Triple to handleBannerAction, cancelling the previous call when a newer Triple arrives.
 */
package app.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Combines the purchase status with the current session and hands the result to [SessionCombiner].
 */
internal suspend fun MainViewModel.sessionStart(scope: CoroutineScope) {
    googleOoapPurchaseCoordinator.purchaseStatus.combine(checkSession().filterNotNull().distinctUntilChanged()) { purchaseStatus, session ->
        if (purchaseStatus.isInitialized()) {
            session
        } else {
            null
        }
    }.collect(SessionCombiner(scope, this))
}

internal suspend fun MainViewModel.sessionStartLoad(scope: CoroutineScope) {

        combine(
            remoteValuesRepository.load(),
            userRepository.userDetailsFlow,
            combine(sessionManager.loadedFlow.filter { domainReceived ->
                domainReceived
            }.distinctUntilChanged().onEach {
                // False values are filtered out before distinctUntilChanged, so repeated trues
                // collapse and this runs once per collection, even if the flag drops and returns.
                loadDataOnSignIn()
            }, paymentSessionManager.paymentSession.paymentDetailsFlow) { _, signedInState -> signedInState }.catch { e ->
                Timber.tag("MainViewModel").e("Error loading data on sign-in: %s", e.message)

            },
            ::buildResult
        ).collectLatest { result ->
            handleBannerAction(result, scope)
        }

}

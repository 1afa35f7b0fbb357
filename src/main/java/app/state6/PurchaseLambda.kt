/*
 * Builds a suspend lambda that, on each call, hands a new StateLoader for holder and state to
 * BillingManager.runWhenConnected.
 */
package app.state6

import app.sso2.DelegatingHolder

internal fun purchaseLambda(
    manager: BillingManager,
    holder: DelegatingHolder,
    state: Int,
): suspend () -> Any? = {
    BillingManager.runWhenConnected(manager, StateLoader(holder, null, state))
}

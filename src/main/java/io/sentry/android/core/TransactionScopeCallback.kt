package io.sentry.android.core

import io.sentry.f1_2
import io.sentry.m3_2
import io.sentry.u0_2

/**
 * A [m3_2] callback that registers a [TransactionFinishObserver] on the scope for the given
 * transaction.
 *
 * Mode 0 (activity lifecycle integration): the observer clears the transaction from the scope
 * once the scope holds that same transaction.
 * Mode 1 (navigation listener): the observer binds the transaction to the scope if no
 * transaction is bound yet.
 */
class TransactionScopeCallback : m3_2 {
    val mode: Int
    val transaction: f1_2

    constructor(transaction: f1_2) {
        mode = 1
        this.transaction = transaction
    }

    /**
     * The integration argument is never stored; choosing this constructor only sets mode 0.
     */
    constructor(integration: ActivityLifecycleIntegration, transaction: f1_2) {
        mode = 0
        this.transaction = transaction
    }

    override fun i(scope: u0_2) {
        when (mode) {
            // Argument order picks the observer's mode: (transaction, scope) gives mode 0 and
            // (scope, transaction) gives mode 1.
            0 -> scope.b0(TransactionFinishObserver(transaction, scope))
            else -> scope.b0(TransactionFinishObserver(scope, transaction))
        }
    }
}

package io.sentry.android.core

import io.sentry.f1_2
import io.sentry.j3_2
import io.sentry.u0_2

/**
 * Receives the transaction currently bound to [scope].
 *
 * Mode 0: clears the transaction from the scope when the bound one is [transaction].
 * Mode 1: binds [transaction] to the scope when no transaction is bound.
 *
 * @property transaction the transaction to compare against or to bind
 * @property scope the scope holding the transaction
 */
class TransactionFinishObserver : j3_2 {
    val mode: Int
    val transaction: f1_2
    val scope: u0_2

    constructor(scope: u0_2, transaction: f1_2) {
        mode = 1
        this.scope = scope
        this.transaction = transaction
    }

    /**
     * Parameter order alone selects the mode, so swapping the arguments silently turns clearing
     * into binding.
     */
    constructor(transaction: f1_2, scope: u0_2) {
        mode = 0
        this.transaction = transaction
        this.scope = scope
    }

    override fun f(finishedTransaction: f1_2?) {
        when (mode) {
            // Identity comparison: an equal but distinct transaction instance leaves the scope
            // untouched.
            0 -> if (finishedTransaction === transaction) {
                scope.L()
            }
            else -> if (finishedTransaction == null) {
                scope.A(transaction)
            }
        }
    }
}

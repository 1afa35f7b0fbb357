/*
 * Registers a scope callback that wraps the scope and b in h_2, and the constructor used decides
 * the argument order.
 */
package io.sentry.android.core

import io.sentry.g1_2
import io.sentry.g4_2
import io.sentry.s1_2

class g_2 : g4_2 {

    val a: Int
    val b: s1_2

    constructor(b: s1_2) {
        // a picks the branch in j: this constructor gives 1, which puts the scope first.
        a = 1
        this.b = b
    }

    constructor(integration: ActivityLifecycleIntegration, b: s1_2) {
        a = 0
        this.b = b
    }

    override fun j(scope: g1_2) {
        when (a) {
            0 -> {
                scope.T(h_2(b, scope))
            }
            else -> {
                scope.T(h_2(scope, b))
            }
        }
    }
}

/*
 * Callback that accepts an EmptyStateB and does nothing, for callers that require an action.
 */
package app.billing.ui

import app.dispatch2.EmptyStateB

object NoOpAction : Function1<EmptyStateB, Unit> {
    override fun invoke(navController: EmptyStateB) {
        // No operation
    }
}

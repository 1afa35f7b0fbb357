/*
 * Function on a DispatchScope that does nothing, for callers needing a no-op.
 */
package app.subscription

import app.dispatch2.DispatchScope

internal object NoOpMapper : Function1<DispatchScope, Unit>{
    override fun invoke(scope: DispatchScope) = Unit
}

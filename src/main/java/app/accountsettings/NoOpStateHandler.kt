/*
 * Handler for s0_2 values that ignores its argument and does nothing.
 */
package app.accountsettings

import app.dispatch2.s0_2

object NoOpStateHandler : (s0_2) -> Unit {
    override fun invoke(dispatch: s0_2) = Unit
}

package app.account.delete

import app.util3.u0_2

/**
 * A configuration block that changes nothing, passed where a block is required but no setting
 * applies.
 */
object NoOpNavBlock : Function1<u0_2, Unit> {
    override fun invoke(p1: u0_2) { }
}

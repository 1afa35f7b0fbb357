package app.moderation

import app.util3.u0_2

class UnitLambda(
    private val kind: Int,
) : (u0_2) -> Unit {
    override fun invoke(builder: u0_2) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        /**
         * Shared instances, so callers reuse these rather than allocating a new one each time.
         */
        val NOOP = UnitLambda(0)
        val DISMISS = UnitLambda(1)
    }
}

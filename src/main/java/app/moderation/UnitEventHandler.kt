/*
 * Function object whose invoke ignores its argument; the two shared instances differ only in kind,
 * 0 or 1.
 */
package app.moderation

import app.dispatch2.s0_2

class UnitEventHandler(val kind: Int): (s0_2) -> Unit {
    override fun invoke(builder: s0_2) {
    }

    companion object {
        @JvmField
        val NOOP_A = UnitEventHandler(0)

        @JvmField
        val NOOP_B = UnitEventHandler(1)
    }
}

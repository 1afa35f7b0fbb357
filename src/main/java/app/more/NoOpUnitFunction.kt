/*
 * A Flags callback whose invoke ignores its argument and does nothing.
 */
package app.more

import app.callbacks.Flags

object NoOpUnitFunction : (Flags) -> Unit {
    override fun invoke(flags: Flags) {}
}

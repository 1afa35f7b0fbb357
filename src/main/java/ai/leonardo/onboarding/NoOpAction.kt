/*
 * Callback taking an s0_2 that ignores the value it is given.
 */
package ai.leonardo.onboarding

import app.dispatch2.s0_2

object NoOpAction : (s0_2) -> Unit {
    override fun invoke(builder: s0_2) {
        // Does nothing
    }
}

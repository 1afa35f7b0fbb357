/*
 * A Function1 over EmptyStateB whose invoke ignores its argument and returns Unit, used where a
 * callback is required but nothing should happen.
 */
package account.ui

import app.dispatch2.EmptyStateB
import ux.Function1

/**
 * A function that does nothing, used as a placeholder.
 *
 * @property instance The singleton instance of this function.
 */
public class UnitFunction : Function1<EmptyStateB, Unit> {
    /**
     * Invokes the function with the given state as an argument, but does nothing.
     *
     * @param state The state to pass to the function.
     * @return Unit
     */
    override fun invoke(state: EmptyStateB) {
        // Do nothing
    }

    /**
     * The singleton instance of this function.
     */
    public companion object {
        /**
         * A single shared instance, so callers need not create new no-op objects.
         */
        public val instance: UnitFunction = UnitFunction()
    }
}

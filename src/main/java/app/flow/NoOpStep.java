/*
 * Step that finishes at once with the Unit value, ignoring its input and never suspending.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import app.lazy.UnitValue;

public final class NoOpStep implements SuspendStep {

    public static final NoOpStep INSTANCE = new NoOpStep();

    @Override
    public final Object execute(StepInput input, Continuation $completion) {
        return UnitValue.INSTANCE;
    }

}

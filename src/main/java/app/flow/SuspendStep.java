package app.flow;

import kotlin.coroutines.Continuation;

public interface SuspendStep {

    /**
     * May return a result directly, or suspend and later resume through the continuation.
     */
    Object execute(StepInput input, Continuation continuation);

}

/*
 * Holds the resume data for StateProcessor.process, which is called again with this object
 * whenever the suspended work resumes.
 */
package app.core;

import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation state of StateProcessor.process: spilled owner, last result and resume label
public final class ContinuationWrapper extends ContinuationImpl {
    public StateProcessor savedProcessor;
    public Object result;
    public int label;
    public final StateProcessor owner;

    public ContinuationWrapper(StateProcessor stateProcessor, Continuation continuation) {
        super(continuation);
        this.owner = stateProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the lower 31 bits of label,
        // the resume point, intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}

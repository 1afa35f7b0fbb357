/*
 * Resumption state for the static TaggedHolder.readLabel, which receives the owner explicitly
 * along with this object on every resume.
 */
package app.adapter;

import app.runtime.TaggedHolder;

public final class HealthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedHolder owner;

    public HealthContinuation(TaggedHolder owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before the label changes, so both are set by the time readLabel
        // runs.
        this.result = result;
        // Marks the call as a resumption of the suspended owner method.
        this.label |= Integer.MIN_VALUE;
        return TaggedHolder.readLabel(this.owner, this);
    }
}

/*
 * Resumption state for TaggedHolder.loadSchemas, holding text, result and label; resuming calls
 * that instance method with null and this object.
 */
package app.adapter;

import app.runtime.TaggedHolder;

public final class UploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String text;
    public Object result;
    /**
     * For example, a label of 2 becomes -2147483646 after the resume OR.
     */
    public int label;
    public final TaggedHolder owner;

    public UploadContinuation(TaggedHolder owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended owner method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSchemas(null, this);
    }
}

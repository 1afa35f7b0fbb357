/*
 * Resumes GenerateRepository.loadResult. invokeSuspend saves the resumed value, flags the label's
 * sign bit and calls loadResult with null and this object.
 */
package app.generation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GenerateRepository this$0;

    public ResultContinuation(GenerateRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadResult(null, this);
    }
}

package app.home;

import app.generation3.SelectionCollector;
import kotlin.coroutines.Continuation;

public final class ResumeUContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SelectionCollector this$0;

    public Object result;

    public int label;

    public ResumeUContinuation(SelectionCollector manager, Continuation continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks label so applySelection, called with null, resumes from this state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applySelection(null, this);
    }
}

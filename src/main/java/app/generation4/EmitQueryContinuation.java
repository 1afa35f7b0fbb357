/*
 * Resume frame for LoadedState.emit that stores only the resumed value and label; invokeSuspend
 * passes this frame back into emit.
 */
package app.generation4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitQueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ LoadedState this$0;

    public EmitQueryContinuation(LoadedState loadedState, Continuation continuation) {
        super(continuation);
        this.this$0 = loadedState;
    }

    @Override // mx.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so emit continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

/*
 * Suspension frame for PushRegistrar.sendItems that keeps an ArrayList in L$0 while suspended.
 * invokeSuspend calls sendItems again with null and this frame.
 */
package app.creations;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemListContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public int label;
    public Object result;
    public final PushRegistrar this$0;

    public ItemListContinuation(PushRegistrar pushRegistrar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pushRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendItems(null, this);
    }
}

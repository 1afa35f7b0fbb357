/*
 * Continuation for CoreUtils.perform: saved fields keep two DefaultHttpResponse values and a
 * GenerationsLoader across a suspension, and invokeSuspend records the result, sets the sign bit
 * of label and re-enters perform with null, false and itself.
 */
package app.flow3;

import app.coroutines.ContinuationImpl;

import app.core.util.CoreUtils;

import app.loader.GenerationsLoader;

import kotlin.coroutines.Continuation;

public final class SuspendingAction extends ContinuationImpl {

    public DefaultHttpResponse savedAction;
    public GenerationsLoader savedState;
    public DefaultHttpResponse savedBase;
    public Object result;
    public int label;

    public SuspendingAction(Continuation<? super SuspendingAction> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoreUtils.perform(null, false, this);
    }
}

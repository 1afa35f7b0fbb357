/*
 * Suspension frame for GenerateAction.getGenerateType, with a MultiAdapter slot that persists
 * across suspensions. invokeSuspend saves the resumed value, sets the sign bit of label and calls
 * getGenerateType on the action again.
 */
package app.coroutine;

import app.sso2.MultiAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public MultiAdapter adapter;
    public final GenerateAction action;

    public PaymentContinuation(GenerateAction action, ContinuationImpl continuation) {
        super(continuation);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.action.getGenerateType(this);
    }
}

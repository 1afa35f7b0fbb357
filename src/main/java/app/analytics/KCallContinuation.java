/*
 * Suspension frame for ReviewPromptManager.handleResult that keeps a ResultKey in key; resuming
 * stores the value, sets label's sign bit and calls handleResult(null, this) on the manager held
 * in ferrari.
 */
package app.analytics;

import app.configuration.ResultKey;

public final class KCallContinuation extends aw.c_2 {
    public ResultKey key;
    public Object result;
    public final ReviewPromptManager ferrari;
    public int label;

    public KCallContinuation(ReviewPromptManager reviewPromptManager, aw.c_2 arc) {
        super(arc);
        ferrari = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ferrari.handleResult(null, this);
    }
}

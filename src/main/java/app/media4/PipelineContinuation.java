/*
 * Continuation for RuleChecker.validateRules. Resuming records the result, sets label's sign bit
 * and re-enters validateRules with null arguments and this object, which also carries an items
 * list.
 */
package app.media4;

import app.continuations.BaseContinuation;

import java.util.List;

public final class PipelineContinuation extends BaseContinuation {
    public List items;
    public int label;
    public final RuleChecker owner;
    public Object result;

    public PipelineContinuation(RuleChecker owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.validateRules(null, null, this);
    }
}

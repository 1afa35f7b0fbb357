/*
 * Holds the suspended state of IdentityResolveStep.resolveIdentity: L$0 keeps its resolver state,
 * label its resume point, and result the value it resumes with. invokeSuspend records that value,
 * sets the sign bit of label, and re-enters resolveIdentity with this continuation.
 */
package identity;

import app.io2.IdentityResolveStep;
import app.coroutines.ContinuationImpl;
import state.ResolverState;

public final class ResolveContinuation extends ContinuationImpl {
    public ResolverState L$0;
    public Object result;
    public int label;
    public final IdentityResolveStep this$0;

    public ResolveContinuation(IdentityResolveStep identityResolveStep, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = identityResolveStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return IdentityResolveStep.resolveIdentity(this.this$0, null, this);
    }
}

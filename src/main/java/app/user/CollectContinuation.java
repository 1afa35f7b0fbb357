/*
 * Holds the suspended state of one UserFlowCollector.emit call: the owner is fixed at
 * construction, and invokeSuspend saves the resumed value in result, then re-enters owner.emit
 * with a null value and this object.
 */
package app.user;

import app.model2.UserDetails;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends aw.c_2 {
    public fx.j_2 collector;
    public int index;
    public UserDetails item;
    public int label;
    public final UserFlowCollector owner;
    public Object result;

    public CollectContinuation(UserFlowCollector userFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = userFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

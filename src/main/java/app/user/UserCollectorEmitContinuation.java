package app.user;

import kotlin.coroutines.Continuation;

/**
 * Resume frame for UserFlowCollector.emit. result holds the resumed value and label the point
 * where emit continues.
 */
public final class UserCollectorEmitContinuation extends aw.c_2 {
    public int label;
    public final UserFlowCollector owner;
    public Object result;

    public UserCollectorEmitContinuation(UserFlowCollector userFlowCollector, Continuation continuation) {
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

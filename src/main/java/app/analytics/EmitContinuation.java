/*
 * Suspension frame for CollectorBridge.emit, which it re-enters on resume after storing the value
 * and setting label's sign bit. Besides the final bridge in owner2, it has fields for two
 * collectors (current, next), a repository in owner, a value, a count and an index, held between
 * suspensions.
 */
package app.analytics;

import app.flow.CollectorBridge;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends aw.c_2 {
    public int count;
    public fx.j_2 current;
    public Object result;
    public int index;
    public fx.j_2 next;
    public final CollectorBridge owner2;
    public LaunchDarklyRemoteValuesRepository owner;
    public int label;
    public Object value;

    public EmitContinuation(CollectorBridge collectorBridge, Continuation continuation) {
        super(continuation);
        this.owner2 = collectorBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.emit(null, this);
    }
}

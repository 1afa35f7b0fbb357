/*
 * Holds state for a suspended CollectorAdapter.emit call, keeping the collector, a state index and
 * the current Generation between steps. Resuming stores the result, sets the sign bit of
 * labelFlags and re-enters emit with null and this object.
 */
package garvinia;

import app.collect.CollectorAdapter;
import app.generation3.Generation;
import kotlin.coroutines.Continuation;

public final class SaveEmitState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object labelValue;
    public int labelFlags;
    public ry.j_2 collector;
    public int stateIndex;
    public Generation generation;

    public final CollectorAdapter owner;

    public SaveEmitState(CollectorAdapter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.labelValue = result;
        this.labelFlags |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

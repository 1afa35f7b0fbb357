/*
 * Holds state for a suspended UpscaleFlowMapper.emit call, keeping a ry.i_2 flow next to the
 * collector and state index. Resuming stores the result, sets the sign bit of labelFlags and
 * re-enters emit with null and this object.
 */
package garvinia;

import kotlin.coroutines.Continuation;

public final class ItemEmitState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object labelValue;
    public int labelFlags;
    public ry.j_2 collector;
    public int stateIndex;
    public ry.i_2 flow;

    public final UpscaleFlowMapper owner;

    public ItemEmitState(UpscaleFlowMapper owner, Continuation completion) {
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

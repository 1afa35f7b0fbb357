/*
 * Holds state for a suspended UpscaleFlowMapper.emit call, keeping a collector and a state index
 * between steps. Resuming re-enters emit with null and this object.
 */
package garvinia;

import kotlin.coroutines.Continuation;

public final class EmitState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object labelValue;
    public int labelFlags;
    public ry.j_2 collector;
    public int stateIndex;
    public final UpscaleFlowMapper owner;

    public EmitState(UpscaleFlowMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        labelValue = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // labelFlags unchanged.
        labelFlags |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

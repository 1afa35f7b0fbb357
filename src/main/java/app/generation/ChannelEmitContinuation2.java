/*
 * Holds the suspended state of CollectorBridge.emit. On resume it records the incoming value in
 * result, then re-enters emit with a null value and this object as continuation. The collector,
 * job and index fields are not set in this class.
 */
package app.generation;

import app.flow.CollectorBridge;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import app.domain.models.VideoGenerationJobDomain;

import kotlin.coroutines.Continuation;

public final class ChannelEmitContinuation2 extends ContinuationImpl {
    public FlowCollector collector;
    public Object result;
    public int label;
    public VideoGenerationJobDomain job;
    public int index;
    public final CollectorBridge this$0;

    public ChannelEmitContinuation2(CollectorBridge bridge, Continuation continuation) {
        super(continuation);
        this.this$0 = bridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, so state 1 becomes
        // 0x80000001 (-2147483647).
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

/*
 * Holds the paused state of RemoteValuesRepository.processFlagBatch: a List, an a_2 value, an m1_2
 * value and an int are carried across suspensions.
 */
package app.remoteconfig;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public List L$0;
    public wy.a_2 L$1;
    public ry.m1_2 L$2;
    public int I$0;
    public Object result;
    public int label;
    public final RemoteValuesRepository owner;

    public BatchContinuation(RemoteValuesRepository owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, processFlagBatch resumes at label using the fields it saved.
        this.label = this.label | Integer.MIN_VALUE;
        return RemoteValuesRepository.processFlagBatch(owner, null, this);
    }
}

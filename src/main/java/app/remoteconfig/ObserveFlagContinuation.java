/*
 * Holds the paused state of RemoteValuesRepository.observeFlag, with an object in L$0 and an int
 * in I$0 restored on each resume.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveFlagContinuation extends ContinuationImpl {
    public wy.a_2 L$0;
    public int I$0;
    public Object result;
    public int label;
    public final RemoteValuesRepository owner;

    public ObserveFlagContinuation(RemoteValuesRepository owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resume, so observeFlag continues from the saved label.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.observeFlag(this);
    }
}

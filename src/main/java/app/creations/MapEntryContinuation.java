/*
 * Suspension frame for PushRegistrar.sendMap that keeps a Map, a wy.a_2 value and an int across
 * the pause. Resuming calls sendMap with null and this frame.
 */
package app.creations;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEntryContinuation extends ContinuationImpl {
    public Map L$0;
    public wy.a_2 L$1;
    public int I$0;
    public int label;
    public Object result;
    public final PushRegistrar this$0;

    public MapEntryContinuation(PushRegistrar pushRegistrar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pushRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label flags the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendMap(null, this);
    }
}

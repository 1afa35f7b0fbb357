/*
 * Holds the paused state of ClientInitializer.watchContextUpdates: the LDContext in L$0 and a
 * Future in L$1 survive each suspension.
 */
package app.remoteconfig;

import com.launchdarkly.sdk.LDContext;
import java.util.concurrent.Future;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public LDContext L$0;
    public Future L$1;
    public Object result;
    public int label;
    public final ClientInitializer owner;

    public ContextContinuation(ClientInitializer owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume, so watchContextUpdates continues from label with the saved
        // fields instead of starting over.
        this.label = this.label | Integer.MIN_VALUE;
        return ClientInitializer.watchContextUpdates(owner, null, this);
    }
}

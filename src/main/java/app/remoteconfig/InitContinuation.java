/*
 * Holds the paused state of ClientInitializer.identify: two i0_2 values and the Application are
 * kept in L$0 to L$2 while it waits.
 */
package app.remoteconfig;

import android.app.Application;
import com.launchdarkly.sdk.android.i0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {
    public i0_2 L$0;
    public Application L$1;
    public i0_2 L$2;
    public Object result;
    public int label;
    public final ClientInitializer owner;

    public InitContinuation(ClientInitializer owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit tells identify to resume with this object and restore those fields, rather
        // than create a new one.
        this.label = this.label | Integer.MIN_VALUE;
        return ClientInitializer.identify(owner, this);
    }
}

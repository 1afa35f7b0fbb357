/*
 * Holds the paused state of ClientInitializer.awaitInitialization, with an object in L$0 and an
 * int in I$0 carried across suspensions.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitInitializationContinuation extends ContinuationImpl {
    public wy.a_2 L$0;
    public int I$0;
    public Object result;
    public int label;
    public final ClientInitializer owner;

    public AwaitInitializationContinuation(ClientInitializer owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit signals a resume, so awaitInitialization picks up at the saved label.
        this.label |= Integer.MIN_VALUE;
        return owner.awaitInitialization(this);
    }
}

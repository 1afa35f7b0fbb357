/*
 * Carries MainViewModel.syncFeatureFlags across a suspension. invokeSuspend records the resumed
 * value in result, ORs Integer.MIN_VALUE into label and calls syncFeatureFlags again with owner
 * and this same continuation.
 */
package app.di;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MainViewModel owner;

    public SessionResultContinuation(MainViewModel $owner, ContinuationImpl completion) {
        super(completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The result of syncFeatureFlags is returned as is.
        return MainViewModel.syncFeatureFlags(this.owner, this);
    }
}

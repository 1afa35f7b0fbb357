/*
 * Suspension frame for ConfigFetcher.loadDefaultKey. On resume, invokeSuspend stores the value in
 * result, sets the sign bit of label, and re-enters loadDefaultKey with the stored fetcher and
 * this frame.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConfigFetcher fetcher;

    public LoadContinuation(ConfigFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ConfigFetcher.loadDefaultKey(this.fetcher, this);
    }
}

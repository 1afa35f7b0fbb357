/*
 * Suspension frame for ConfigFetcher.hasSchemas. On resume, invokeSuspend stores the value in
 * result, sets the top bit of label, and calls hasSchemas with the fetcher and this frame.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConfigFetcher fetcher;

    public SaveContinuation(ConfigFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ConfigFetcher.hasSchemas(this.fetcher, this);
    }
}

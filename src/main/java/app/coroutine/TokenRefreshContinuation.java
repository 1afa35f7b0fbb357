/*
 * Suspension frame for ConfigFetcher.fetchConfig, with a savedString slot kept on the frame. On
 * resume, invokeSuspend stores the value, sets the sign bit of label and calls fetchConfig with
 * the fetcher, null and this frame.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String savedString;
    public final ConfigFetcher fetcher;

    public TokenRefreshContinuation(ConfigFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ConfigFetcher.fetchConfig(this.fetcher, null, this);
    }
}

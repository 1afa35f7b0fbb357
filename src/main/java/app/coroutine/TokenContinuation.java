/*
 * Suspension frame for ConfigFetcher.loadSchemas, with a savedString slot that outlives each
 * suspension. invokeSuspend records the resumed value, sets the sign bit of label and re-enters
 * loadSchemas with a null first argument.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String savedString;
    public final ConfigFetcher fetcher;

    public TokenContinuation(ConfigFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.fetcher.loadSchemas(null, this);
    }
}

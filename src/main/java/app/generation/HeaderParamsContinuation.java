/*
 * Saves the state of GenerateRepository.sendRequest across a suspension, with headers, params and
 * url kept as fields. Resuming re-enters sendRequest with null arguments and this object.
 */
package app.generation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public final class HeaderParamsContinuation extends ContinuationImpl {
    public Map headers;
    public int label;
    public Map params;
    public final GenerateRepository this$0;
    public String url;
    public Object result;

    public HeaderParamsContinuation(GenerateRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit added, state bits kept: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendRequest(null, null, null, this);
    }
}

/*
 * Holds the suspended state of PromptHistoryStore.saveHistory, keeping a list and a key across the
 * suspension; invokeSuspend records the outcome and calls saveHistory again with null values and
 * this continuation.
 */
package app.blueprint4;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListEmitContinuation extends ContinuationImpl {
    public final PromptHistoryStore store;
    public Object result;
    public int label;
    public List items;
    public String key;

    public ListEmitContinuation(PromptHistoryStore store, ContinuationImpl cont) {
        super(cont);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the state number in the low bits.
        this.label |= Integer.MIN_VALUE;
        return store.saveHistory(null, null, null, this);
    }
}

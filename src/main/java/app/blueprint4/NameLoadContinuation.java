/*
 * Holds the suspended state of PromptHistoryStore.getHistory, keeping a key and a name across the
 * suspension; resuming stores the outcome and calls getHistory again with null values and this
 * continuation.
 */
package app.blueprint4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameLoadContinuation extends ContinuationImpl {
    public final PromptHistoryStore store;
    public Object result;
    public int label;
    public String key;
    public String name;

    public NameLoadContinuation(PromptHistoryStore store, ContinuationImpl cont) {
        super(cont);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return store.getHistory(null, null, this);
    }
}

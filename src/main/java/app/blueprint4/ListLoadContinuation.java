/*
 * Holds the suspended state of PromptHistoryStore.savePrompt, keeping a key, a tag, a list and a
 * name across the suspension; resuming stores the outcome and calls savePrompt again with null
 * values and this continuation.
 */
package app.blueprint4;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {
    public final PromptHistoryStore store;
    public Object result;
    public int label;
    public String key;
    public String tag;
    public List items;
    public String name;

    public ListLoadContinuation(PromptHistoryStore store, ContinuationImpl cont) {
        super(cont);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return store.savePrompt(null, null, null, this);
    }
}

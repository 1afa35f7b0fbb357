/*
 * Holds the suspended state of PromptHistoryStore.removePrompt, keeping a second store reference,
 * a key, a tag and a name across the suspension; invokeSuspend records the outcome and calls
 * removePrompt again with this continuation.
 */
package app.blueprint4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListSaveContinuation extends ContinuationImpl {
    public final PromptHistoryStore store;
    public Object result;
    public int label;
    public PromptHistoryStore config;
    public String key;
    public String tag;
    public String name;

    public ListSaveContinuation(PromptHistoryStore store, ContinuationImpl cont) {
        super(cont);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the saved state number in the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return store.removePrompt(null, null, null, this);
    }
}

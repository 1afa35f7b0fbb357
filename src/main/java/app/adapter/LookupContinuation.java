/*
 * Resumption state for BlueprintValidator.isBlueprintValid, carrying a result, a label, an index
 * and a text slot; each resume calls that method with null and this object.
 */
package app.adapter;

public final class LookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int index;
    public int label;
    public String text;
    public final BlueprintValidator owner;

    public LookupContinuation(BlueprintValidator owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended owner method.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null, not the text field.
        return this.owner.isBlueprintValid(null, this);
    }
}

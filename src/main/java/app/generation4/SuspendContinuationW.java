/*
 * Coroutine continuation for a suspended OptionStore.updateOption call. On resume it stores the
 * result, marks the label and re-enters updateOption with this continuation.
 */
package app.generation4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pn.OptionStore;

public final class SuspendContinuationW extends ContinuationImpl {
    public boolean flag;
    public int labelState;
    public final OptionStore owner;
    public Object result;

    public SuspendContinuationW(OptionStore optionStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = optionStore;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered method that it is resuming from this
        // continuation rather than starting fresh.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.updateOption(null, false, this);
    }
}

/*
 * Coroutine continuation for a suspended OptionStore.loadOptions call. On resume it keeps the
 * result, flags the label and calls loadOptions again with itself.
 */
package app.generation4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pn.OptionStore;

public final class SuspendContinuationX extends ContinuationImpl {
    public int labelState;
    public final OptionStore owner;
    public Object result;

    public SuspendContinuationX(OptionStore optionStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = optionStore;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so loadOptions continues its state machine instead of
        // starting over.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.loadOptions(null, this);
    }
}

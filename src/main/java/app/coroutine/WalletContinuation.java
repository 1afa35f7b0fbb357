/*
 * Suspension frame for TaggedHolder.resolveUriString. invokeSuspend saves the resumed value in
 * result, sets the top bit of label, and re-enters resolveUriString with the holder, a null second
 * argument and this frame.
 */
package app.coroutine;

import app.runtime.TaggedHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TaggedHolder holder;

    public WalletContinuation(TaggedHolder holder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return TaggedHolder.resolveUriString(this.holder, null, this);
    }
}

/*
 * Resumes PurchaseSyncHelper.resolveUrl through that class's static form, passing the owner, null
 * and itself; the resume value is kept in result first.
 */
package app.adapters;

import app.billing.PurchaseSyncHelper;

public final class ImageUploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final PurchaseSyncHelper owner;

    public ImageUploadContinuation(
            PurchaseSyncHelper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE makes state negative whatever its low bits held.
        this.state |= Integer.MIN_VALUE;
        return PurchaseSyncHelper.resolveUrl(this.owner, null, this);
    }
}

/*
 * Keeps the suspended state of ImageCache.executeAll in its fields; invokeSuspend resumes by
 * calling executeAll again with this object.
 */
package app.graphics2;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int index;
    public Object result;
    public final ImageCache owner;

    public ImageCacheItem state;

    public int label;

    public SuspendContinuation(ImageCache owner, ContinuationImpl parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering executeAll, keeping its lower bits.
        this.label |= Integer.MIN_VALUE;

        return this.owner.executeAll(null, this);
    }
}

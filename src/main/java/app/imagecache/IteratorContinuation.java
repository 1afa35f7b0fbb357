/*
 * Saved state for the suspendable ImageCache.executeImages loop, where the iterator, current item
 * and index survive a suspension. invokeSuspend records the resumed result, sets the top bit of
 * stateBits and calls executeImages again with this object.
 */
package app.imagecache;

import java.util.Iterator;

public final class IteratorContinuation extends lx.ContinuationImpl {
    public Iterator entries;
    public ImageCacheItem currentItem;
    public int index;
    public int stateBits;
    public Object resultValue;
    public final ImageCache source;

    public IteratorContinuation(ImageCache imageCache, lx.ContinuationImpl continuation) {
        super(continuation);
        this.source = imageCache;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.source.executeImages(null, this);
    }
}

/*
 * Suspension frame for the static ImageRemoteDataSource.queryImageList. It holds a string key, a
 * ParcelableState request and a list of status codes beside label and result. invokeSuspend saves
 * the resumed value, sets label's sign bit and calls queryImageList again with this frame and null
 * arguments.
 */
package app.images.flow;

import java.util.List;

import app.feed.model.ParcelableState;

public final class ListLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public int label;
    public Object result;
    public final ImageRemoteDataSource owner;
    public ParcelableState request;
    public List statusCodes;

    public ListLoadContinuation(ImageRemoteDataSource imageRemoteDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageRemoteDataSource.queryImageList(this.owner, null, null, this);
    }
}

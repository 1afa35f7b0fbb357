/*
 * Suspension frame for the static ImageRemoteDataSource.fetchGenerations. It keeps a UserDetails,
 * a HomeFeed, a string key and a page index alongside label and result. Resuming stores the value,
 * sets label's sign bit and re-enters fetchGenerations with the owner, null and zero arguments,
 * and this frame.
 */
package app.images.flow;

import app.feed.model.HomeFeed;
import app.payment.UserDetails;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserDetails client;
    public HomeFeed filter;
    public String key;
    public int label;
    public int pageIndex;
    public Object result;
    public final ImageRemoteDataSource owner;

    public FetchContinuation(ImageRemoteDataSource imageRemoteDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageRemoteDataSource.fetchGenerations(this.owner, null, null, null, 0, this);
    }
}

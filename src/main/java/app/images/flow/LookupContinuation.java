/*
 * Resume frame for ImageRemoteDataSource.fetchUserSession, which takes only the continuation. It
 * saves the resumed value in result, sets the sign bit of label and calls fetchUserSession again
 * with itself.
 */
package app.images.flow;

public final class LookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ImageRemoteDataSource owner;

    public LookupContinuation(ImageRemoteDataSource imageRemoteDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUserSession(this);
    }
}

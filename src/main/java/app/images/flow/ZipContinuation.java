package app.images.flow;

public final class ZipContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ImageRemoteDataSource owner;

    public ZipContinuation(ImageRemoteDataSource imageRemoteDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resumes through the member awaitSession on the owning data source; the sign bit marks
        // this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitSession(this);
    }
}

package app.media;

/**
 * Holds a single kotlinx.coroutines.CancellableContinuation reference, fixed at construction.
 */
public final class ResultWrapper {
    public final kotlinx.coroutines.CancellableContinuation source;

    public ResultWrapper(kotlinx.coroutines.CancellableContinuation cancellableContinuation) {
        this.source = cancellableContinuation;
    }
}

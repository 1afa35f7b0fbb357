package app.media;

/**
 * Holds a single cx.k_2 reference, fixed at construction.
 */
public final class ResultWrapper {
    public final cx.k_2 source;

    public ResultWrapper(cx.k_2 cancellableContinuation) {
        this.source = cancellableContinuation;
    }
}

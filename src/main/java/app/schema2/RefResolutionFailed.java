/*
 * An error value for a $ref that could not be resolved. Two errors with the same path and ref are
 * equal and hash alike. The message is fixed at construction; for example, path "/a" and ref "#/x"
 * give "Failed to resolve #/x at /a".
 */
package app.schema2;

/**
 * Concrete resolution error for failed $ref resolution.
 * Carries the failing path and the $ref value that could not be resolved.
 */
public final class RefResolutionFailed implements ResolutionError {
    @Override
    public final String getMessage() {
        return this.message;
    }

    private final String message;
    private final String path;
    private final String ref;


    public RefResolutionFailed(String path, String ref) {
        this.path = path;
        this.ref = ref;
        // Built once, so later reads of getMessage() never rebuild the string, and a null argument
        // appears as "null".
        this.message = "Failed to resolve " + ref + " at " + path + "";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RefResolutionFailed)) return false;
        final RefResolutionFailed that = (RefResolutionFailed) o;
        // A null path or ref makes this throw NullPointerException instead of returning false.
        return this.path.equals(that.path) && this.ref.equals(that.ref);
    }

    @Override
    public final int hashCode() {
        // Combines only the two fields that equals compares; the extra final multiply keeps the
        // hash derived from both.
        return (path.hashCode() * 31 + ref.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Always prints reason=null, because no reason field exists.
        return "RefResolutionFailed(" +
                "path=" + path +
                ", ref=" + ref +
                ", reason=null" +
                ")";
    }
}

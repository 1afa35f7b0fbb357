/*
 * A resolution failure recording a reference that could not be resolved at a schema path, with its
 * message built from both.
 */
package app.schema.traversal;

public final class RefResolutionFailed implements ResolutionFailure {
    public final String path;
    public final String ref;
    public final String message;

    public RefResolutionFailed(String path, String ref) {
        this.path = path;
        this.ref = ref;

        // The message is built once, so path "/a" and ref "#/x" give "Failed to resolve #/x at
        // /a".
        this.message = "Failed to resolve " + ref + " at " + path + "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RefResolutionFailed)) return false;

        RefResolutionFailed that = (RefResolutionFailed) other;
        // Only path and ref take part in equality; a null path or ref throws NullPointerException
        // here and in hashCode.
        return this.path.equals(that.path)
                && this.ref.equals(that.ref);
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public int hashCode() {
        int result = this.path.hashCode();
        result = 31 * result + this.ref.hashCode();
        // The absent reason contributes zero
        result = 31 * result;
        return result;
    }

    @Override
    public String toString() {
        return "RefResolutionFailed(path=" + this.path + ", ref=" + this.ref + ", reason=null)";
    }
}

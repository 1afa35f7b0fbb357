/*
 * Describes a reference that could not be resolved at a given path, with its message built once in
 * the constructor from the ref and path. Equality uses only path and ref, and the hash is derived
 * from the same two fields, so two failures for the same ref at the same path are equal.
 */
package app.schema;

import app.payment.Utils;

public final class RefResolutionFailure implements ResolutionFailure {
    public final String message;
    public final String path;
    public final String ref;

    public RefResolutionFailure(String path, String ref) {
        this.path = path;
        this.ref = ref;
        this.message = "Failed to resolve " + ref + " at " + path + "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RefResolutionFailure) && this.path.equals(((RefResolutionFailure) obj).path) && this.ref.equals(((RefResolutionFailure) obj).ref);
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public int hashCode() {
        return Utils.accumulateHash(this.path.hashCode() * 31, this.ref, 31);
    }

    @Override
    public String toString() {
        String path = this.path;
        String ref = this.ref;
        StringBuilder sb = new StringBuilder("RefResolutionFailed(path=");
        sb.append(path);
        sb.append(", ref=");
        sb.append(ref);
        // The reason is always printed as null, because the class stores no reason.
        sb.append(", reason=null)");
        return sb.toString();
    }
}

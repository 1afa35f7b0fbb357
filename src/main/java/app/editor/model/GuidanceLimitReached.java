/*
 * Immutable CommonUtils2 value that carries one int limit. Two instances are equal exactly when
 * their limits match, and the hash is the limit itself, because Integer.hashCode returns its
 * value; for example, limit 5 hashes to 5.
 */
package app.editor.model;

import app.util2.CommonUtils2;

public final class GuidanceLimitReached extends CommonUtils2 {

    public final int limit;

    public GuidanceLimitReached(final int limit) {
        this.limit = limit;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidanceLimitReached)) {
            return false;
        }
        return this.limit == ((GuidanceLimitReached)other).limit;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.limit);
    }

    @Override
    public final String toString() {
        return "GuidanceLimitReached(limit=" + this.limit + ')';
    }
}

/*
 * Holds a single packed color as a long, with equality decided by Color2.isSameColor rather than
 * by comparing the raw longs.
 */
package app.core2;

import app.color.Color2;
import app.functions.AlignmentHelper;

public final class CopierContext {
    public final long primaryColor;

    public CopierContext(long j) {
        this.primaryColor = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopierContext)) {
            return false;
        }
        CopierContext copierContext = (CopierContext) obj;
        // Two contexts are equal when Color2.isSameColor accepts their colors; hashCode hashes the
        // raw long, so both must agree for hashed collections to behave.
        return Color2.isSameColor(this.primaryColor, copierContext.primaryColor);
    }

    @Override
    public final int hashCode() {
        int companion = Color2.Companion;
        return Long.hashCode(this.primaryColor);
    }

    @Override
    public final String toString() {
        // Prints the color through Color2.toStringImpl rather than as a raw number.
        return AlignmentHelper.concat("CopierContext(primaryColor=", Color2.toStringImpl(this.primaryColor), ")");
    }
}

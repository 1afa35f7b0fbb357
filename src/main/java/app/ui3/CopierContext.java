/*
 * Wraps a single long, primaryColor, as a value object. Two instances are equal when ta.u_2.c
 * accepts their colors, and the hash is Long.hashCode of the raw long.
 */
package app.ui3;

import textutil.StringHelpers;

public final class CopierContext {
    public final long primaryColor;

    public /* synthetic */ CopierContext(long j) {
        this.primaryColor = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopierContext)) {
            return false;
        }
        return ta.u_2.c(this.primaryColor, ((CopierContext) obj).primaryColor);
    }

    public final int hashCode() {
        int i = ta.u_2.h;
        return Long.hashCode(this.primaryColor);
    }

    public final String toString() {
        return StringHelpers.concat("CopierContext(primaryColor=", ta.u_2.i(this.primaryColor), ")");
    }
}

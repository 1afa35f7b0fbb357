/*
 * Size token LARGE, whose packed size comes from ListNodeBase.pack(252, 28). Equality and hash
 * depend only on the type, never on the stored size.
 */
package app.tokens.ui;

import app.serialize.ListNodeBase;

public final class LargeSize extends SizeBase {

    public static final LargeSize LARGE = new LargeSize(ListNodeBase.pack(252, 28));

    public LargeSize(long size) {
        super(size);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LargeSize)) {
            return false;
        }
        // Any two LargeSize objects compare equal even when their sizes differ, which matches the
        // constant hashCode.
        return true;
    }

    public int hashCode() {
        return 2050817968;
    }

    public String toString() {
        return "Large";
    }
}

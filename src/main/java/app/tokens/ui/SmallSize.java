/*
 * Size token SMALL, whose packed size comes from ListNodeBase.pack(104, 12). Equality and hash
 * depend only on the type, never on the stored size.
 */
package app.tokens.ui;

import app.serialize.ListNodeBase;

public final class SmallSize extends SizeBase {
    public static final SmallSize SMALL = new SmallSize(ListNodeBase.pack(104, 12));

    public SmallSize(long size) {
        super(size);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSize)) {
            return false;
        }
        // Any two SmallSize objects compare equal even when their sizes differ, which matches the
        // constant hashCode.
        return true;
    }

    public int hashCode() {
        return 2057623932;
    }

    public String toString() {
        return "Small";
    }
}

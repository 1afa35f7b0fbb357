/*
 * Size token MEDIUM, whose packed size comes from ListNodeBase.pack(146, 16). Equality and hash
 * depend only on the type, never on the stored size.
 */
package app.tokens.ui;

import app.serialize.ListNodeBase;

public final class MediumSize extends SizeBase {

    public static final MediumSize MEDIUM = new MediumSize(ListNodeBase.pack(146, 16));

    public MediumSize(long size) {
        super(size);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediumSize)) {
            return false;
        }
        // Any two MediumSize objects compare equal even when their sizes differ, which matches the
        // constant hashCode.
        return true;
    }

    public int hashCode() {
        return -817243744;
    }

    public String toString() {
        return "Medium";
    }
}

/*
 * Size token LARGE_WITH_CANVA, whose packed size comes from ListNodeBase.pack(247, 47). Equality
 * and hash depend only on the type, never on the stored size, and toString returns the class name.
 */
package app.tokens.ui;

import app.serialize.ListNodeBase;

public final class LargeWithCanvaAttribution extends SizeBase {

    public static final LargeWithCanvaAttribution LARGE_WITH_CANVA = new LargeWithCanvaAttribution(ListNodeBase.pack(247, 47));

    public LargeWithCanvaAttribution(long size) {
        super(size);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LargeWithCanvaAttribution)) {
            return false;
        }
        // Any two instances compare equal regardless of size, which is consistent with the
        // constant hashCode below.
        return true;
    }

    public int hashCode() {
        return 1110554554;
    }

    public String toString() {
        return "LargeWithCanvaAttribution";
    }
}

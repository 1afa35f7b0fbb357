/*
 * Immutable holder of one packed color value, compared with ColorUtils.areEqual and hashed with
 * Long.hashCode of the same long.
 */
package app.tokens.ui;

import colors.ColorUtils;

public final class CopierContext {
    public final long primaryColor;

    public CopierContext(long j) {
        this.primaryColor = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopierContext)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.primaryColor, ((CopierContext) obj).primaryColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ColorUtils.initMarker;
        return Long.hashCode(this.primaryColor);
    }

    public final String toString() {
        // The text is produced by v0_2.k from the prefix, ColorUtils.describe of the color, and a
        // closing parenthesis.
        return com.google.crypto.tink.shaded.protobuf.v0_2.k("CopierContext(primaryColor=", ColorUtils.describe(this.primaryColor), ")");
    }
}

/*
 * Serializable reason carrying a per-type maximum count. The one-argument constructor stores the
 * value directly. The two-argument form first checks a presence mask. Equality and hash use only
 * maxCount, and toString joins it through AlignmentHelper.
 */
package app.editor;

import app.functions.AlignmentHelper;

@kotlinx.serialization.Serializable
public final class DaldaZaLimitReached extends Reason {

    public static final DaldaZaLimitCompanion Companion = new DaldaZaLimitCompanion();
    public final int maxCount;

    public DaldaZaLimitReached(int i) {
        this.maxCount = i;
    }

    // Used by the serializer; fails when maxCount is missing from the input.
    public DaldaZaLimitReached(int i, int i2) {
        // Bit 0 of the mask must be set for maxCount to count as present. A mask of 1 passes,
        // while a mask of 0 reaches the failure call and throw null, so the constructor never
        // completes.
        if (1 != (i & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 1, DaldaZaLimitSerializer.instance.getDescriptor());
            throw null;
        }
        this.maxCount = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DaldaZaLimitReached)) {
            return false;
        }
        return this.maxCount == ((DaldaZaLimitReached) obj).maxCount;
    }

    public final int hashCode() {
        return Integer.hashCode(this.maxCount);
    }

    public final String toString() {
        return AlignmentHelper.concatWithInt("DaldaZaLimitReached(maxCount=", this.maxCount, ")");
    }
}

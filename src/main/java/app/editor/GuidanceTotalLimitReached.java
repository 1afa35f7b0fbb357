/*
 * Serializable reason carrying a maximum total count. It has two constructors: a plain one for
 * direct use and a second one that checks a presence mask before storing the value. Equality and
 * hashCode depend only on maxCount, and toString joins it through AlignmentHelper.
 */
package app.editor;

import app.functions.AlignmentHelper;

@kotlinx.serialization.Serializable
public final class GuidanceTotalLimitReached extends Reason {

    public static final GuidanceTotalLimitCompanion Companion = new GuidanceTotalLimitCompanion();
    public final int maxCount;

    public GuidanceTotalLimitReached(int i) {
        this.maxCount = i;
    }

    // Used by the serializer; fails when maxCount is missing from the input.
    public GuidanceTotalLimitReached(int i, int i2) {
        // Bit 0 of the mask marks maxCount as present. For example, a mask of 1 passes, while 0
        // goes to the failure call and then to throw null, so the field is never set.
        if (1 != (i & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 1, GuidanceTotalLimitReachedSerializer.instance.getDescriptor());
            throw null;
        }
        this.maxCount = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuidanceTotalLimitReached)) {
            return false;
        }
        return this.maxCount == ((GuidanceTotalLimitReached) obj).maxCount;
    }

    public final int hashCode() {
        return Integer.hashCode(this.maxCount);
    }

    public final String toString() {
        return AlignmentHelper.concatWithInt("GuidanceTotalLimitReached(maxCount=", this.maxCount, ")");
    }
}

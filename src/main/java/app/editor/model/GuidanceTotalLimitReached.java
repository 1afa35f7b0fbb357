/*
 * Serializable GuidanceLimitError value carrying one int, maxCount; equals, hashCode and toString
 * use only that field, so GuidanceTotalLimitReached(10) equals any other built with 10 and shares
 * its hash. The one-argument constructor builds it directly, and the two-argument one, used when
 * decoding, accepts the value only when a presence mask says the field was seen.
 */
package app.editor.model;

import app.text.Strings;
import serialization.g_2;
import mz.b1_2;

@g_2
public final class GuidanceTotalLimitReached extends GuidanceLimitError {
    public static final GuidanceTotalLimitReachedCompanion Companion = new GuidanceTotalLimitReachedCompanion();
    public final int maxCount;

    public GuidanceTotalLimitReached(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Integer.hashCode(this.maxCount);
    }

    @Override // java.lang.Object
    public String toString() {
        return Strings.concatInt("GuidanceTotalLimitReached(maxCount=", this.maxCount, ")");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GuidanceTotalLimitReached) && this.maxCount == ((GuidanceTotalLimitReached) obj).maxCount;
    }

    // Deserialization constructor; bit 0 of seenFields marks maxCount as present.
    public GuidanceTotalLimitReached(int seenFields, int maxCount) {
        // Keeps only bit 0, so seenFields 1 passes, while 0 means maxCount was absent and the
        // missing-field path runs instead of storing a default.
        if (1 != (seenFields & 1)) {
            b1_2.l(seenFields, 1, GuidanceTotalLimitReachedSerializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so construction
            // never completes without maxCount.
            throw null;
        }
        this.maxCount = maxCount;
    }
}

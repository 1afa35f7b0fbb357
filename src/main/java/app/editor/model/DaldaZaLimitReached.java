/*
 * Serializable GuidanceLimitError value carrying one int, maxCount, with equality, hashing and
 * toString all derived from that field alone, so two objects with maxCount 3 are equal and hash
 * alike. The one-argument constructor builds it directly, while the two-argument one is used when
 * decoding and checks a presence mask before it accepts the value.
 */
package app.editor.model;

import app.text.Strings;
import serialization.g_2;
import mz.b1_2;

@g_2
public final class DaldaZaLimitReached extends GuidanceLimitError {
    public static final DaldaZaLimitReachedCompanion Companion = new DaldaZaLimitReachedCompanion();
    public final int maxCount;

    public DaldaZaLimitReached(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Integer.hashCode(this.maxCount);
    }

    @Override // java.lang.Object
    public String toString() {
        return Strings.concatInt("DaldaZaLimitReached(maxCount=", this.maxCount, ")");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DaldaZaLimitReached) && this.maxCount == ((DaldaZaLimitReached) obj).maxCount;
    }

    // Deserialization constructor; bit 0 of seenFields marks maxCount as present.
    public DaldaZaLimitReached(int seenFields, int maxCount) {
        // Keeps only bit 0, so seenFields 1 or 3 passes, while 0 or 2 means maxCount was absent
        // and the missing-field path runs.
        if (1 != (seenFields & 1)) {
            b1_2.l(seenFields, 1, DaldaZaLimitReachedSerializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so no instance
            // is ever built without maxCount.
            throw null;
        }
        this.maxCount = maxCount;
    }
}

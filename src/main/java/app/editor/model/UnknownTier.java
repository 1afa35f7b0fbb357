/*
 * Singleton serializable GuidanceLimitError whose equals matches any UnknownTier and whose
 * toString returns Unknown. It keeps its own serializer value, created lazily in PUBLICATION mode,
 * and serializer() reads it on demand.
 */
package app.editor.model;

import app.config.LazyDescriptorProvider;
import app.util2.a0_2;
import app.lazy.i_2;
import kotlin.LazyThreadSafetyMode;
import serialization.a_2;
import serialization.g_2;

@g_2
public final class UnknownTier extends GuidanceLimitError {

    public static final UnknownTier INSTANCE = new UnknownTier();

    public static final Object cachedSerializer = a0_2.w(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorProvider(13));

    @Override
    public int hashCode() {
        return -1506145294;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnknownTier)) {
            return false;
        } else {
            return true;
        }
    }

    public final a_2 serializer() {
        // The field is declared Object, so it must hold an i_2 whose value is an a_2, or these
        // casts throw ClassCastException.
        return (a_2) ((i_2) cachedSerializer).getValue();
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}

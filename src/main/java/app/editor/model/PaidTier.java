/*
 * Singleton serializable AccountTier whose equals matches any PaidTier and whose toString returns
 * Paid. It keeps its own serializer value, created lazily in PUBLICATION mode, which serializer()
 * reads on demand.
 */
package app.editor.model;

import app.config.LazyDescriptorProvider;
import app.util2.a0_2;
import app.lazy.i_2;
import kotlin.LazyThreadSafetyMode;
import serialization.a_2;
import serialization.g_2;

@g_2
public final class PaidTier extends AccountTier {

    public static final PaidTier INSTANCE = new PaidTier();

    public static final Object cachedSerializer = a0_2.w(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorProvider(11));

    @Override
    public int hashCode() {
        return 128702204;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaidTier)) {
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
        return "Paid";
    }
}

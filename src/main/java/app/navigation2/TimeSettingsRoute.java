/*
 * Shared route with no fields. Any instance equals any other, the hash and string are constants,
 * and serializer() reads a lazily built value.
 */
package app.navigation2;

import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class TimeSettingsRoute implements NavigationRoute {
    public static final TimeSettingsRoute INSTANCE = new TimeSettingsRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TimeSettingsRoute;
    }

    @Override
    public int hashCode() {
        return 583902609;
    }

    @Override
    public String toString() {
        return "TimeSettings";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * Created from TimeSettingsSerializerProvider in PUBLICATION mode on the first call to serializer().
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new TimeSettingsSerializerProvider());
}

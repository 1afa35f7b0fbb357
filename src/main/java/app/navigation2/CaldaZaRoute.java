/*
 * Shared no-argument route. Equality is by class, hashCode and toString are constants, and
 * serializer() returns a lazily created serializer.
 */
package app.navigation2;

import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class CaldaZaRoute implements NavigationRoute {
    public static final CaldaZaRoute INSTANCE = new CaldaZaRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CaldaZaRoute;
    }

    @Override
    public int hashCode() {
        return -959601450;
    }

    @Override
    public String toString() {
        return "CaldaZa";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * CaldaZaSerializerProvider supplies the serializer on the first serializer() call; PUBLICATION
     * mode is used.
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new CaldaZaSerializerProvider());
}

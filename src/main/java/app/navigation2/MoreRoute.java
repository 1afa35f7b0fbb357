/*
 * Shared no-argument route. Equality is by class, hashCode and toString return constants, and the
 * serializer is built lazily.
 */
package app.navigation2;

import app.network.DefaultProviders;
import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class MoreRoute implements NavigationRoute {
    public static final MoreRoute INSTANCE = new MoreRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof MoreRoute;
    }

    @Override
    public int hashCode() {
        return -873030698;
    }

    @Override
    public String toString() {
        return "More";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * Factory is DefaultProviders(24) in PUBLICATION mode; it is set after INSTANCE during static
     * initialization.
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(24));
}

/*
 * Argument-free navigation route kept as one shared INSTANCE. Equality is by class, the hash code
 * and toString are constants, and serializer() returns a serializer that is built lazily.
 */
package app.navigation2;

import app.network.DefaultProviders;
import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class FeatureFlagSettingsRoute implements NavigationRoute {
    public static final FeatureFlagSettingsRoute INSTANCE = new FeatureFlagSettingsRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FeatureFlagSettingsRoute;
    }

    @Override
    public int hashCode() {
        return -1258459356;
    }

    @Override
    public String toString() {
        return "FeatureFlagSettings";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * Initialized after INSTANCE in static order; built once in PUBLICATION mode from
     * DefaultProviders(17) on the first serializer() call.
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(17));
}

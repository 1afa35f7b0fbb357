/*
 * Singleton route with no arguments. Class-based equality matches its fixed hash code, and
 * serializer() reads a lazily created serializer.
 */
package app.navigation2;

import app.network.DefaultProviders;
import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class BlueprintsGraphRoute implements NavigationRoute {
    public static final BlueprintsGraphRoute INSTANCE = new BlueprintsGraphRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BlueprintsGraphRoute;
    }

    @Override
    public int hashCode() {
        return -1515174451;
    }

    @Override
    public String toString() {
        return "BlueprintsGraph";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * Built from DefaultProviders(13) in PUBLICATION mode only when serializer() first calls
     * getValue, then cached for later calls.
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(13));
}

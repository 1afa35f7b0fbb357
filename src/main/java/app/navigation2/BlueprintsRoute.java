/*
 * Argument-free route exposed as INSTANCE. All instances are equal with one constant hash, and
 * serializer() unwraps a lazy delegate.
 */
package app.navigation2;

import app.network.DefaultProviders;
import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class BlueprintsRoute implements NavigationRoute {
    public static final BlueprintsRoute INSTANCE = new BlueprintsRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BlueprintsRoute;
    }

    @Override
    public int hashCode() {
        return -619650047;
    }

    @Override
    public String toString() {
        return "Blueprints";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * Created on the first serializer() call from DefaultProviders(12) in PUBLICATION mode, then
     * reused.
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(12));
}

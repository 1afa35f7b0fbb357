/*
 * No-argument route exposed as INSTANCE. Class-based equality pairs with a constant hash, and
 * serializer() unwraps a lazily built value.
 */
package app.navigation2;

import app.network.DefaultProviders;
import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class GetStartedRoute implements NavigationRoute {
    public static final GetStartedRoute INSTANCE = new GetStartedRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof GetStartedRoute;
    }

    @Override
    public int hashCode() {
        return 2021111820;
    }

    @Override
    public String toString() {
        return "GetStarted";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * Factory is DefaultProviders(21), run in PUBLICATION mode no earlier than the first
     * serializer() call.
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(21));
}

/*
 * Single-instance route without arguments. Equality checks only the class, the hash is constant,
 * and the serializer is built lazily.
 */
package app.navigation2;

import app.network.DefaultProviders;
import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class HomeGraphRoute implements NavigationRoute {
    public static final HomeGraphRoute INSTANCE = new HomeGraphRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HomeGraphRoute;
    }

    @Override
    public int hashCode() {
        return 1080547278;
    }

    @Override
    public String toString() {
        return "HomeGraph";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * DefaultProviders(22) supplies the value in PUBLICATION mode; nothing runs until serializer()
     * is first called.
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(22));
}

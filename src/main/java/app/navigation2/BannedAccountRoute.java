/*
 * Singleton route without arguments. Every instance is equal and hashes the same, and its
 * serializer is read from a lazy delegate.
 */
package app.navigation2;

import app.network.DefaultProviders;
import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class BannedAccountRoute implements NavigationRoute {
    public static final BannedAccountRoute INSTANCE = new BannedAccountRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BannedAccountRoute;
    }

    @Override
    public int hashCode() {
        return -1118329394;
    }

    @Override
    public String toString() {
        return "BannedAccount";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * Created on demand from DefaultProviders(11) in PUBLICATION mode; it is set after INSTANCE
     * during static initialization.
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(11));
}

/*
 * No-argument route kept as one INSTANCE. Every instance equals every other, the hash and string
 * are constants, and the serializer is lazy.
 */
package app.navigation2;

import app.network.DefaultProviders;
import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class MoreGraphRoute implements NavigationRoute {
    public static final MoreGraphRoute INSTANCE = new MoreGraphRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof MoreGraphRoute;
    }

    @Override
    public int hashCode() {
        return 775760664;
    }

    @Override
    public String toString() {
        return "MoreGraph";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * DefaultProviders(25) produces the serializer once, in PUBLICATION mode, on first access
     * through serializer().
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(25));
}

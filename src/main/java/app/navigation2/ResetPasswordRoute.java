/*
 * Singleton route with no arguments. Any two instances are equal, hashCode and toString return
 * fixed values, and serializer() reads a lazily created serializer.
 */
package app.navigation2;

import app.network.DefaultProviders;
import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class ResetPasswordRoute implements NavigationRoute {
    public static final ResetPasswordRoute INSTANCE = new ResetPasswordRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ResetPasswordRoute;
    }

    @Override
    public int hashCode() {
        return 1637227945;
    }

    @Override
    public String toString() {
        return "ResetPassword";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * Created on the first serializer() call from DefaultProviders(28) in PUBLICATION mode, then
     * reused for every later call.
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(28));
}

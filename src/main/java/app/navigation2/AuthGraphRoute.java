/*
 * Argument-free route held as INSTANCE. Instances compare equal by class with a fixed hash code,
 * and the serializer is produced lazily through a delegate.
 */
package app.navigation2;

import app.network.DefaultProviders;
import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class AuthGraphRoute implements NavigationRoute {
    public static final AuthGraphRoute INSTANCE = new AuthGraphRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AuthGraphRoute;
    }

    @Override
    public int hashCode() {
        return 423232677;
    }

    @Override
    public String toString() {
        return "AuthGraph";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * Built from DefaultProviders(10) in PUBLICATION mode the first time serializer() asks for it,
     * then cached.
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(10));
}

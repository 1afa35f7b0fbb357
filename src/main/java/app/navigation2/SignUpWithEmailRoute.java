/*
 * Shared no-argument route. Equality only checks the class, so the constant hash code stays
 * consistent with it, and the serializer comes from a lazy delegate.
 */
package app.navigation2;

import app.network.DefaultProviders;
import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class SignUpWithEmailRoute implements NavigationRoute {
    public static final SignUpWithEmailRoute INSTANCE = new SignUpWithEmailRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SignUpWithEmailRoute;
    }

    @Override
    public int hashCode() {
        return 233979133;
    }

    @Override
    public String toString() {
        return "SignUpWithEmail";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * Lazily built in PUBLICATION mode from DefaultProviders(29); static order sets it after
     * INSTANCE, whose constructor does not read it.
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(29));
}

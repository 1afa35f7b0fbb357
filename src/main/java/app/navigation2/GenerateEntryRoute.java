/*
 * No-argument route exposed as INSTANCE. Every instance equals every other and shares one constant
 * hash, and serializer() unwraps a lazy value.
 */
package app.navigation2;

import app.network.DefaultProviders;
import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class GenerateEntryRoute implements NavigationRoute {
    public static final GenerateEntryRoute INSTANCE = new GenerateEntryRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof GenerateEntryRoute;
    }

    @Override
    public int hashCode() {
        return -913390436;
    }

    @Override
    public String toString() {
        return "GenerateEntry";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * The factory is DefaultProviders(18); nothing is built until serializer() first calls
     * getValue, after which the same serializer returns.
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(18));
}

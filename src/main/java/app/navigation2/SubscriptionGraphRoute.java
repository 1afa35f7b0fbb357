/*
 * Argument-free route kept as a single INSTANCE. Equality is by class, hashCode and toString are
 * fixed, and the serializer comes from a lazy delegate.
 */
package app.navigation2;

import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class SubscriptionGraphRoute implements NavigationRoute {
    public static final SubscriptionGraphRoute INSTANCE = new SubscriptionGraphRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SubscriptionGraphRoute;
    }

    @Override
    public int hashCode() {
        return -338764976;
    }

    @Override
    public String toString() {
        return "SubscriptionGraph";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * SubscriptionGraphSerializerProvider builds the serializer once, in PUBLICATION mode, when serializer()
     * first reads it.
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new SubscriptionGraphSerializerProvider());
}

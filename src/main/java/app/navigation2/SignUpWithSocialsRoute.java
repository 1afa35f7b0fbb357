/*
 * Single-instance route with no fields. Equality is by class, hashCode and toString are fixed, and
 * serializer() returns a value created lazily on first use.
 */
package app.navigation2;

import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class SignUpWithSocialsRoute implements NavigationRoute {
    public static final SignUpWithSocialsRoute INSTANCE = new SignUpWithSocialsRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SignUpWithSocialsRoute;
    }

    @Override
    public int hashCode() {
        return 1114895303;
    }

    @Override
    public String toString() {
        return "SignUpWithSocials";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * Uses SignUpWithSocialsSerializerProvider as its factory rather than DefaultProviders, in PUBLICATION mode,
     * read through serializer().
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new SignUpWithSocialsSerializerProvider());
}

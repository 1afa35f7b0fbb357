/*
 * No-argument route held as INSTANCE, with class-based equality, a fixed hash and string, and a
 * lazily produced serializer.
 */
package app.navigation2;

import app.network.DefaultProviders;
import app.util4.Utils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class ImageGenRoute implements NavigationRoute {
    public static final ImageGenRoute INSTANCE = new ImageGenRoute();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ImageGenRoute;
    }

    @Override
    public int hashCode() {
        return 1324377078;
    }

    @Override
    public String toString() {
        return "ImageGen";
    }

    public KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * Built once from DefaultProviders(23) in PUBLICATION mode when serializer() first reads it,
     * then cached.
     */
    public static final Lazy serializerDelegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(23));
}

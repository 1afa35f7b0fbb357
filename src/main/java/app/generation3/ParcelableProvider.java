/*
 * Base for Parcelable provider types that keeps the provider code passed to the constructor in a
 * public final field.
 */
package app.generation3;

import android.os.Parcelable;

/**
 * Abstract base class for Parcelable AI provider types.
 */
public abstract class ParcelableProvider implements Parcelable {
    /**
     * The provider code.
     */
    public final String provider;

    /**
     * The code is stored as given, with no check for null or empty values.
     */
    public ParcelableProvider(String providerCode) {
        this.provider = providerCode;
        // Derived lazy values are created but not retained.
        kotlin.LazyKt.lazy(() -> {
            return null;
        });
        kotlin.LazyKt.lazy(() -> {
            return null;
        });
    }

    /**
     * The provider code given at construction ([provider]), as the generation-params mapper reads
     * it to match a server's version string.
     */
    public final String getProviderCode() {
        return provider;
    }

}

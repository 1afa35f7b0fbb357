/*
 * Shares one default built by DefaultSamplerSupplier on first access.
 */
package app.generation2;

import android.os.Parcelable;

import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class LazyDefaultOption implements Parcelable {
    public static final Lazy defaultValue = LazyKt.lazy(
            new DefaultSamplerSupplier());
}

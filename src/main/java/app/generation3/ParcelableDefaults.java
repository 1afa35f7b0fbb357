/*
 * Holds the shared default sampler (the service's own, LeonardoScheduler), which the lazy fetches
 * on first access and reuses afterwards.
 */
package app.generation3;

import android.os.Parcelable;
import kotlin.Lazy;

/**
 * Abstract base of the samplers; holds the lazily initialized default sampler.
 */
public abstract class ParcelableDefaults implements Parcelable {

    public static final Lazy<ParcelableDefaults> defaultLazy =
            kotlin.LazyKt.lazy(() -> LeonardoScheduler.INSTANCE);
}

/*
 * Holds one shared GenerationDefaults, which the lazy fetches from GenerationDefaults.DEFAULT on
 * first access and reuses afterwards.
 */
package app.generation3;

import android.os.Parcelable;
import kotlin.Lazy;

/**
 * Abstract class that holds a lazily initialized default GenerationDefaults.
 */
public abstract class ParcelableDefaults implements Parcelable {

    public static final Lazy<GenerationDefaults> defaultLazy =
            kotlin.LazyKt.lazy(() -> GenerationDefaults.DEFAULT);
}

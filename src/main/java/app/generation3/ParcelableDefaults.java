/*
 * Holds one shared GenerationDefaults, which the lazy fetches from GenerationDefaults.DEFAULT on
 * first access and reuses afterwards.
 */
package app.generation3;

import android.os.Parcelable;
import app.util4.Utils;
import fx.Lazy2;

/**
 * Abstract class that holds a lazily initialized default GenerationDefaults.
 */
public abstract class ParcelableDefaults implements Parcelable {

    public static final Lazy2<GenerationDefaults> defaultLazy =
            Utils.synchronizedLazy(() -> GenerationDefaults.DEFAULT);
}

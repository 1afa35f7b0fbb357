/*
 * Base for Parcelable subjects that carry a lazy integer and a check for whether the instance is a
 * Failed or Complete subtype.
 */
package app.generation3;

import android.os.Parcelable;
import kotlin.Lazy;

/**
 * Abstract base class for Parcelable subjects with a lazily computed value.
 */
public abstract class ParcelableSubject implements Parcelable {

    /**
     * Lazily initialized value.
     */
    public final Lazy<Integer> lazyValue =
            kotlin.LazyKt.lazy(() -> {
                // The supplier reads nothing from the instance, so the lazy value is always 0.
                return 0;
            });

    /**
     * Indicates if this is a failed or complete item.
     *
     * @return true if this is a Failed or Complete instance, false otherwise
     */
    public final boolean isNested() {
        // Checks the runtime type, so subclasses of either type also count.
        return this instanceof Failed || this instanceof Complete;
    }

}

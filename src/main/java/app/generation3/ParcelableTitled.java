/*
 * Base for Parcelable types whose title is the runtime class's simple name, computed on the first
 * request and then reused.
 */
package app.generation3;

import android.os.Parcelable;
import kotlin.Lazy;

/**
 * Abstract base class for Parcelable objects with lazy title computation.
 */

public abstract class ParcelableTitled implements Parcelable {
    /**
     * Lazily computed title string.
     */
    public final Lazy<String> lazyTitle =
            kotlin.LazyKt.lazy(() -> getClass().getSimpleName());
    /**
     * Gets the title string.
     *
     * @return the computed title
     */
    public final String getTitle() {
        // getClass() gives the concrete subclass, so the title is the subclass's name.
        return lazyTitle.getValue();
    }

}

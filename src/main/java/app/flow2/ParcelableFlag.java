/*
 * Abstract Parcelable base that holds one enabled flag fixed at construction.
 */
package app.flow2;

import android.os.Parcelable;

public abstract class ParcelableFlag implements Parcelable {
    public final boolean enabled;

    public ParcelableFlag(boolean enabled) {
        this.enabled = enabled;
    }
}

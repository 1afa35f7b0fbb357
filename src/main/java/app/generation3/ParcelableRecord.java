package app.generation3;

import android.os.Parcelable;

/**
 * Abstract base class for Parcelable record types.
 */
public abstract class ParcelableRecord implements Parcelable {
}

package app.generation3;

import android.os.Parcelable;

/**
 * Abstract base class for Parcelable settings types.
 */
public abstract class ParcelableSettings implements Parcelable {
}

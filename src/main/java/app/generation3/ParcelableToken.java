package app.generation3;

import android.os.Parcelable;

/**
 * Abstract base class for Parcelable generator items.
 */
public abstract class ParcelableToken implements Parcelable {
}

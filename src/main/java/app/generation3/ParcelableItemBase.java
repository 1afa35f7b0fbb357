package app.generation3;

import android.os.Parcelable;

/**
 * Abstract base class for Parcelable items.
 */
public abstract class ParcelableItemBase implements Parcelable {
}

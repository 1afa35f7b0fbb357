package app.compose2;

import android.os.Parcelable;

/**
 * Marker interface for parcelable items.
 */
public interface ParcelableItem extends Parcelable {
}

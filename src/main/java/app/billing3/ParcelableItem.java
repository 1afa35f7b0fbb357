/*
 * Marker interface that adds no members to Parcelable.
 */
package app.billing3;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
}

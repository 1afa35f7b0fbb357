/*
 * Memberless marker type that extends Android's Parcelable and adds no methods of its own.
 */
package app.dispatch3;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {}

/*
 * Marker interface that extends Android's Parcelable and adds no members.
 */
package app.billing.model;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {}

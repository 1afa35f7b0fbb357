/*
 * Marker interface extending Parcelable, which both ParcelNode and ParcelLink build on.
 */
package app.navigation;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {
}

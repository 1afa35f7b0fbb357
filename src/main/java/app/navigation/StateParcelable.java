/*
 * Marker interface that adds nothing to Parcelable; Owner and Owned extend it.
 */
package app.navigation;

import android.os.Parcelable;

public interface StateParcelable extends Parcelable {
}

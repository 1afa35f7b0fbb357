/*
 * Marker type that ties navigation objects to Android Parcelable so they can be parceled.
 */
package app.nav;

import android.os.Parcelable;

public interface NavigationParcelable extends Parcelable {
}

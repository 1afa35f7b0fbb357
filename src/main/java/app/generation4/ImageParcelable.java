/*
 * Marker for parcelable image types; it adds nothing beyond Parcelable.
 */
package app.generation4;

import android.os.Parcelable;

public interface ImageParcelable extends Parcelable {
}

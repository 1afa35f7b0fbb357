/*
 * Marker interface that extends Parcelable and adds no members of its own.
 */
package app.imagepicker2;

import android.os.Parcelable;

public interface PickerResultParcelable extends Parcelable {
}

/*
 * Marker interface that extends Parcelable and declares no members.
 */
package app.imagepicker2;

import android.os.Parcelable;

public interface ParcelableCommand extends Parcelable {
}

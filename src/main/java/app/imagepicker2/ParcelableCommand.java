/*
 * Marker interface that extends Parcelable and declares no members.
 */
package app.imagepicker2;

import android.os.Parcelable;

/** An entry of the picker's uploads list (Image, Video, SeeMore), under the ClipboardParcelable type the list and its transforms take. */
public interface ParcelableCommand extends ClipboardParcelable {
}

/*
 * Marker interface: implementers must be Android Parcelable, and it adds nothing else.
 */
package app.generation5;

import android.os.Parcelable;

public interface ParcelableAction extends Parcelable {
}

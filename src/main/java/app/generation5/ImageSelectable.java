/*
 * Parcelable marker type with no members of its own.
 */
package app.generation5;

import android.os.Parcelable;

public interface ImageSelectable extends Parcelable {
}

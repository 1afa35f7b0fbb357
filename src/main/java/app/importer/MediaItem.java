/*
 * Marker type for Parcelable media values; it declares no members of its own.
 */
package app.importer;

import android.os.Parcelable;

public interface MediaItem extends Parcelable {
}

/*
 * Marker interface grouping parcelable models; it declares no members beyond Parcelable.
 */
package garvinia;

import android.os.Parcelable;

public interface ParcelableModel extends Parcelable {}

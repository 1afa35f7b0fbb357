/*
 * Marker type with no members of its own; implementers take on Parcelable's contract.
 */
package app.dispatch3;

import android.os.Parcelable;

public interface ParcelableState extends Parcelable {
}

/*
 * Parcelable marker with no members of its own, and DeferredAction2 casts its first value to it.
 */
package garvinia;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
}

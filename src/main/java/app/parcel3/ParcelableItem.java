/*
 * Interface that marks implementors as Android Parcelable and adds no methods.
 */
package app.parcel3;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
}

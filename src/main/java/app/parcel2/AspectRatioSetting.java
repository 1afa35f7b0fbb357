/*
 * Adds no members beyond Parcelable, so implementers only need the parcel methods.
 */
package app.parcel2;

import android.os.Parcelable;

public interface AspectRatioSetting extends Parcelable {
}

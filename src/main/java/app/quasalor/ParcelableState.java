/*
 * Empty abstract base; concrete subclasses must supply Parcelable's describeContents and
 * writeToParcel.
 */
package app.quasalor;

import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {
}

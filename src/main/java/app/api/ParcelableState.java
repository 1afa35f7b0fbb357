/*
 * A Parcelable that adds no methods; it is the type returned by TextFieldState2.saveState.
 */
package app.api;

import android.os.Parcelable;

public interface ParcelableState extends Parcelable {
}

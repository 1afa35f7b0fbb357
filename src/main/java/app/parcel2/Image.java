/*
 * Abstract Parcelable base that implements neither parcel method, so every concrete subclass must
 * supply them.
 */
package app.parcel2;

import android.os.Parcelable;

public abstract class Image implements Parcelable {
}

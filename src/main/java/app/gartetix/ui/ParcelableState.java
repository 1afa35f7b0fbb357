/*
 * Abstract Parcelable base that leaves every parcel method to subclasses.
 */
package app.gartetix.ui;

import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {
}

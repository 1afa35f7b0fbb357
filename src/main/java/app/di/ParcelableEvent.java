/*
 * Subinterface of Parcelable adding no methods, so implementors must be parcelable.
 */
package app.di;

import android.os.Parcelable;

public interface ParcelableEvent extends Parcelable {}

/*
 * A marker interface that adds no members to Parcelable.
 */
package app.billing.state;

import android.os.Parcelable;

public interface ParcelItem extends Parcelable { }

/*
 * A second abstract Parcelable base, with no members of its own.
 */
package app.feed;

import android.os.Parcelable;

public abstract class ParcelableRecord implements Parcelable {
}

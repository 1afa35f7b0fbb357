/*
 * Abstract base that makes its subclasses Android Parcelable types.
 */
package app.feed;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}

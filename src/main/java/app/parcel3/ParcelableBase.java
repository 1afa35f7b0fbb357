/*
 * Abstract base that only marks subclasses as Android Parcelable.
 */
package app.parcel3;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}

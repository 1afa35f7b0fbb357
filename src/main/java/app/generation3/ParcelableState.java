/*
 * Abstract base with no members that makes its subclasses Android Parcelable types.
 */
package app.generation3;

import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {
}

/*
 * A marker interface with no members, extending Android's Parcelable.
 */
package app.generation4;

import android.os.Parcelable;

public interface GenerationParcelable extends Parcelable {
}

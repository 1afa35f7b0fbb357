/*
 * Empty abstract Parcelable base with no members, used only as a shared supertype.
 */
package app.generation;

import android.os.Parcelable;

public abstract class AbstractParcelableValue implements Parcelable {
}

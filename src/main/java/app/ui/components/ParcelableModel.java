/*
 * Abstract base with no members, for types that implement Android's Parcelable.
 */
package app.ui.components;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}

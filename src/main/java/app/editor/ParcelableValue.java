/*
 * Provides an abstract Parcelable base with no members for value subclasses.
 */
package app.editor;

import android.os.Parcelable;

public abstract class ParcelableValue implements Parcelable {
    public ParcelableValue() {
    }
}

/*
 * Provides an abstract Parcelable base with no members for subclasses to extend.
 */
package app.editor;

import android.os.Parcelable;

public abstract class ParcelableEvent implements Parcelable {
    public ParcelableEvent() {
    }
}

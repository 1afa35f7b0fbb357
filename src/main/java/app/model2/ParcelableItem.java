/*
 * Abstract Parcelable base with no members; concrete subclasses supply the parceling.
 */
package app.model2;

import android.os.Parcelable;

public abstract class ParcelableItem implements Parcelable {
}

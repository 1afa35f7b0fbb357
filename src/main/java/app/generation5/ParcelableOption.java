/*
 * Empty abstract option base; subclasses must supply their own Android Parcelable implementation.
 */
package app.generation5;

import android.os.Parcelable;

public abstract class ParcelableOption implements Parcelable {
}

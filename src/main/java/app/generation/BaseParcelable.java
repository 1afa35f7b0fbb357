/*
 * Abstract Parcelable root with no members, so concrete subclasses must supply every Parcelable
 * method.
 */
package app.generation;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {

}

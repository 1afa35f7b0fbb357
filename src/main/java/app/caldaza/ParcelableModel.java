/*
 * Abstract Parcelable base class for model types; it declares no members.
 */
package app.caldaza;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {}

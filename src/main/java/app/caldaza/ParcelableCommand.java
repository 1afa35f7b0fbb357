/*
 * Abstract Parcelable base class for command types; it declares no members.
 */
package app.caldaza;

import android.os.Parcelable;

public abstract class ParcelableCommand implements Parcelable {}

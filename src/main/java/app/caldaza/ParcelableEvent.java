/*
 * Abstract Parcelable base class for event types; it declares no members.
 */
package app.caldaza;

import android.os.Parcelable;

public abstract class ParcelableEvent implements Parcelable {}

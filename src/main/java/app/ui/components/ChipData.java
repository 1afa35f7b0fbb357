/*
 * Abstract Parcelable base type that declares no members of its own.
 */
package app.ui.components;

import android.os.Parcelable;

public abstract class ChipData implements Parcelable {}

/*
 * Parcelable marker for chip styles, extended by the clickable and dismiss actions.
 */
package app.ui5;

import android.os.Parcelable;

public interface ChipAction extends Parcelable {
}

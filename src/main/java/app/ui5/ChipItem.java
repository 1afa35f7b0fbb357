/*
 * Parcelable chip contract exposing text, icon resource, badge count, style and focus flag.
 */
package app.ui5;

import android.os.Parcelable;

public interface ChipItem extends Parcelable {

    Integer getBadgeCount();

    Integer getIconResId();

    ChipAction getStyle();

    String getText();

    boolean isFocused();
}

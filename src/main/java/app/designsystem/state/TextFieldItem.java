/*
 * Parcelable text-field model: focus, appearance, text, and icon resource ids as boxed Integers.
 */
package app.designsystem.state;

import android.os.Parcelable;

public interface TextFieldItem extends Parcelable {
    boolean isFocused();

    Appearance getAppearance();

    String getText();

    Integer getLeadingIconRes();

    Integer getTrailingIconRes();
}

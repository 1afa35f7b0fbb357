/*
 * A Parcelable view of a text field: its text, nullable trailing icon and its description, focus,
 * and a ParcelableState result.
 */
package app.api;

import android.os.Parcelable;

public interface TextFieldState2 extends Parcelable {
    String getText();

    Integer getTrailingDrawable();

    Integer getTrailingDrawableContentDescription();

    boolean isFocused();

    ParcelableState getFieldStateResult();
}

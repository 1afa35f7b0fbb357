/*
 * A Parcelable view of a text field: its text, nullable selection bounds, focus, and a saved
 * ParcelableState.
 */
package app.api;

import android.os.Parcelable;

public interface TextFieldState2 extends Parcelable {
    String getText();

    Integer getSelectionEnd();

    Integer getSelectionStart();

    boolean isFocused();

    ParcelableState saveState();
}

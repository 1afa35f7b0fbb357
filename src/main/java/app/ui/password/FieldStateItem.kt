/*
 * The shape of a text field's state as the sign-in and sign-up forms keep it: its text, an
 * optional trailing icon with its description, the current check result and focus.
 */
package app.ui.password

import android.os.Parcelable
import app.designsystem.state.Appearance

/**
 * A text field's state; EmailFieldState, PasswordFieldState and DefaultFieldState implement it.
 */
interface FieldStateItem : Parcelable {
    val text: String
    val trailingDrawable: Int?
    val trailingDrawableContentDescription: Int?
    val fieldStateResult: Appearance?
    val isFocused: Boolean
}

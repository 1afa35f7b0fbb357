/*
 * Parcelable state of an email field; withEmail stores the new text and re-checks it only while
 * the field's result is a SolidAppearance.
 */
package app.ui.password

import ai.leonardo.leonardo.R
import android.os.Parcelable
import app.designsystem.state.Appearance
import app.designsystem.state.ResourceText
import app.designsystem.state.SolidAppearance
import app.ui.password.FieldStateItem as TextFieldItem
import app.designsystem.state.isValidEmail
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailFieldState(
    override val text: String = "",
    override val trailingDrawable: Int? = null,
    override val trailingDrawableContentDescription: Int? = null,
    override val fieldStateResult: Appearance? = null,
    override val isFocused: Boolean = false
) : TextFieldItem, Parcelable {
    /**
     * Re-validates only when the current result is a SolidAppearance: an invalid email sets the
     * invalid-email text and a valid one clears the result to null, while any other result, null
     * included, is kept as the text changes.
     */
    fun withEmail(email: String): EmailFieldState {
        var emailFieldStateResult = this.fieldStateResult
        if (emailFieldStateResult is SolidAppearance && !email.isValidEmail()) {
            emailFieldStateResult =
                ResourceText(
                    resId = R.string.error_invalid_email,
                )
        } else if (emailFieldStateResult is SolidAppearance && email.isValidEmail()) {
            emailFieldStateResult = null
        }
        return copy(
            text = email,
            fieldStateResult = emailFieldStateResult
        )
    }
}

/*
 * Parcelable state of a password field. withPassword records which PasswordRequirement rules the
 * text meets and re-checks the error only while the result is a SolidAppearance.
 * togglePasswordMask flips masking together with its trailing icon and description.
 */
package app.ui.password

import ai.leonardo.leonardo.R
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.autofill.AutofillType
import app.designsystem.state.Appearance
import app.designsystem.state.ResourceText
import app.designsystem.state.SolidAppearance
import app.ui.password.FieldStateItem as TextFieldItem
import app.designsystem.state.hasNonWhitespaceBounds
import app.designsystem.state.meetsPasswordRules as isStrongPassword
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasswordFieldState(
    override val text: String = "",
    @param:DrawableRes override val trailingDrawable: Int = R.drawable.ic_view,
    @param:StringRes override val trailingDrawableContentDescription: Int = R.string.general_show_password,
    override val fieldStateResult: Appearance? = null,
    override val isFocused: Boolean = false,
    val validPasswordRules: Set<PasswordRequirement> = emptySet(),
    val isPasswordMasked: Boolean = true,
    val autoFillType: AutofillType = AutofillType.Password,
) : TextFieldItem, Parcelable {
    fun withPassword(password: String): PasswordFieldState {
        // Rebuilt from scratch on each call, in the order Lowercase, Uppercase, Numbers, Length,
        // Whitespace; for example, "Abc12345" gets the first four, plus Whitespace if
        // hasNonWhitespaceBounds holds.
        val validPasswordRules = LinkedHashSet<PasswordRequirement>()
        if (password.any { it.isLowerCase() }) validPasswordRules.add(PasswordRequirement.Lowercase)
        if (password.any { it.isUpperCase() }) validPasswordRules.add(PasswordRequirement.Uppercase)
        if (password.any { it.isDigit() }) validPasswordRules.add(PasswordRequirement.Numbers)
        // Needs eight characters or more, so "Abc1234" at seven misses Length.
        if (password.length >= 8) validPasswordRules.add(PasswordRequirement.Length)
        if (password.hasNonWhitespaceBounds()) validPasswordRules.add(PasswordRequirement.Whitespace)

        // Only a SolidAppearance result is re-checked against isStrongPassword: failing sets the
        // invalid-password text and passing clears it, while other results are kept.
        var fieldStateResult = this.fieldStateResult
        if (fieldStateResult is SolidAppearance && !password.isStrongPassword()) {
            fieldStateResult = ResourceText(
                resId = R.string.error_invalid_password,
            )
        } else if (fieldStateResult is SolidAppearance && password.isStrongPassword()) {
            fieldStateResult = null
        }
        return copy(
            text = password,
            fieldStateResult = fieldStateResult,
            validPasswordRules = validPasswordRules
        )
    }

    /** [isPasswordMasked] under the name the password field reads it by. */
    val isMasked: Boolean get() = isPasswordMasked

    /**
     * Defaults are the masked form, so the first call shows ic_view_off_slash with the hide text
     * and unmasks; the next call goes back to ic_view with the show text and masks again.
     */
    fun togglePasswordMask(): PasswordFieldState {
        return copy(
            trailingDrawable = if (!this.isPasswordMasked) R.drawable.ic_view else R.drawable.ic_view_off_slash,
            trailingDrawableContentDescription = if (!this.isPasswordMasked) R.string.general_show_password else R.string.general_hide_password,
            isPasswordMasked = !this.isPasswordMasked
        )
    }
}

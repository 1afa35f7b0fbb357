/*
 * Holds a password field's state: its text, the strength rules it meets, whether it is masked, and
 * the matching trailing icon. withPassword rebuilds the rule set on each call and, like the email
 * field, validates only once the result is a ClickableChipAction. togglePasswordVisibility flips
 * masking together with the icon and its description. writeToParcel writes every property in a
 * fixed order that the CREATOR must mirror.
 */
package app.auth.fields

import ai.leonardo.leonardo.R
import android.os.Parcel
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.autofill.AutofillType
import app.generation.model.PlanCreator
import app.payment.Utils
import app.ui5.AutoFillTextFieldItem
import app.ui5.ChipAction
import app.ui5.ClickableChipAction
import app.ui5.ErrorText
import app.ui5.hasNonBlankEdges
import app.ui5.isStrongPassword

data class PasswordFieldState(
    override val text: String = "",
    @DrawableRes override val trailingDrawable: Int = R.drawable.ic_view,
    @StringRes override val trailingDrawableContentDescription: Int = R.string.general_show_password,
    override val fieldStateResult: ChipAction? = null,
    override val isFocused: Boolean = false,
    val validPasswordRules: Set<Capability> = emptySet(),
    val isPasswordMasked: Boolean = true,
    val autoFillType: AutofillType = AutofillType.Password
) : AutoFillTextFieldItem {

    fun withPassword(password: String): PasswordFieldState {

        // A fresh set is built on each call, so rules the new text no longer meets drop out. For
        // example, "abc12345" gains Lowercase, Numbers and Length but never Uppercase.
        val validPasswordRules = mutableSetOf<Capability>()
        if (password.any { it.isLowerCase() }) {
            validPasswordRules.add(Capability.Lowercase)
        }
        if (password.any { it.isUpperCase() }) {
            validPasswordRules.add(Capability.Uppercase)
        }
        if (password.any { it.isDigit() }) {
            validPasswordRules.add(Capability.Numbers)
        }
        // A seven-character password misses Length, and any eight-character one gets it.
        if (password.length >= 8) {
            validPasswordRules.add(Capability.Length)
        }
        if (password.hasNonBlankEdges()) {
            validPasswordRules.add(Capability.Whitespace)
        }
        val newState =
            if (this.fieldStateResult is ClickableChipAction) {
                if (!password.isStrongPassword()) {
                    ErrorText(R.string.error_invalid_password)
                } else {
                    null
                }
            } else {
                this.fieldStateResult
            }

        return copy(
            text = password,
            fieldStateResult = newState,
            validPasswordRules = validPasswordRules
        )
    }

    fun togglePasswordVisibility(): PasswordFieldState {
        // Both choices read the old isPasswordMasked, so a masked field switches to the slashed
        // icon and the hide-password description as it becomes unmasked, and back again.
        return copy(
            trailingDrawable = if (isPasswordMasked) R.drawable.ic_view_off_slash else R.drawable.ic_view,
            trailingDrawableContentDescription = if (isPasswordMasked) R.string.general_hide_password else R.string.general_show_password,
            isPasswordMasked = !isPasswordMasked
        )
    }

    companion object {
        @JvmField
        val CREATOR = PlanCreator(8)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // These ints cannot be null here, so unlike the email field they are written without a
        // presence flag.
        dest.writeInt(trailingDrawable)
        dest.writeInt(trailingDrawableContentDescription)
        dest.writeParcelable(fieldStateResult, flags)
        dest.writeInt(if (isFocused) 1 else 0)
        // Writes the set size, then each rule by its enum name
        val iterator = Utils.writeSizeAndIterate(validPasswordRules, dest)
        while (iterator.hasNext()) {
            dest.writeString((iterator.next() as Capability).name)
        }
        dest.writeInt(if (isPasswordMasked) 1 else 0)
        // The autofill type is stored by its enum name, so reading must map the name back to the
        // constant.
        dest.writeString(autoFillType.name)
    }

    override fun describeContents(): Int {
        return 0
    }
}

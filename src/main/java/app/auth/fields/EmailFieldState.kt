/*
 * Holds the immutable state of an email input field and writes it to a Parcel. withEmail returns a
 * copy with the new text and, once the result is a ClickableChipAction, re-checks the address;
 * writeToParcel writes fields in a fixed order that its CREATOR must read back.
 */
package app.auth.fields

import ai.leonardo.leonardo.R
import android.os.Parcel
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.generation.model.PlanCreator
import app.payment.Utils
import app.ui5.AutoFillTextFieldItem
import app.ui5.ChipAction
import app.ui5.ClickableChipAction
import app.ui5.ErrorText
import app.ui5.matchesPattern

data class EmailFieldState(
    override val text: String = "",
    @DrawableRes override val trailingDrawable: Int? = null,
    @StringRes override val trailingDrawableContentDescription: Int? = null,
    override val fieldStateResult: ChipAction? = null,
    override val isFocused: Boolean = false
) : AutoFillTextFieldItem {

    fun withEmail(email: String): EmailFieldState {
        // Validation runs only while the current result is a ClickableChipAction; any other
        // result, including null, carries over unchanged. In that state a failing address yields
        // ErrorText and a passing one clears the result to null.
        val newState = if (this.fieldStateResult is ClickableChipAction) {
            if (!email.matchesPattern()) {
                ErrorText(R.string.error_invalid_email)
            } else {
                null
            }
        } else {
            this.fieldStateResult
        }

        return copy(
            text = email,
            fieldStateResult = newState
        )
    }

    companion object {
        @JvmField
        val CREATOR = PlanCreator(7)
    }

    /**
     * The order is text, the two optional ints, the result, then focus as 1 or 0, and reading must
     * follow this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // A nullable Int is written as a presence flag (0 or 1) followed by the value
        if (trailingDrawable == null) {
            dest.writeInt(0)
        } else {
            Utils.writeFlaggedInt(dest, 1, trailingDrawable)
        }
        if (trailingDrawableContentDescription == null) {
            dest.writeInt(0)
        } else {
            Utils.writeFlaggedInt(dest, 1, trailingDrawableContentDescription)
        }
        dest.writeParcelable(fieldStateResult, flags)
        dest.writeInt(if (isFocused) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}

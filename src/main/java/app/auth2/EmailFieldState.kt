/*
 * Parcelable, immutable state of the email input; edits produce copies through withEmail.
 */
package app.auth2

import android.os.Parcelable
import ai.leonardo.leonardo.R
import app.api.BaseParcelableState
import app.api.ParcelableState
import app.api.ResourceTextSource
import app.api.TextFieldState2
import app.ui.core.isValidEmail
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailFieldState(
    override val text: String,
    override val trailingDrawable: Int?,
    override val trailingDrawableContentDescription: Int?,
    override val fieldStateResult: ParcelableState?,
    override val isFocused: Boolean

) : TextFieldState2, Parcelable {
    constructor() : this(
        text = "",
        trailingDrawable = null,
        trailingDrawableContentDescription = null,
        fieldStateResult = null,
        isFocused = false
    )


    /**
     * Validation only applies once fieldStateResult is a BaseParcelableState: an invalid email
     * then becomes the invalid-email error and a valid one clears it to null. A null result stays
     * null, so withEmail alone never turns a null result into an error.
     */
    fun withEmail(email: String): EmailFieldState {
        var result = fieldStateResult

        if (result is BaseParcelableState && !isValidEmail(email)) {
            result = ResourceTextSource(R.string.error_invalid_email)
        } else if (result is BaseParcelableState && isValidEmail(email)) {
            result = null
        }

        return copy(text = email, fieldStateResult = result)
    }
}

/*
 * Parcelable, immutable state of the email input; edits produce copies through withEmail.
 */
package app.auth2

import android.os.Parcelable
import ai.leonardo.leonardo.R
import app.api.TextValue
import app.api.ParcelableState
import app.api.ResourceTextSource
import app.api.TextFieldState2
import app.designsystem.state.isValidEmail
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailFieldState(
    @get:JvmName("textValue") val text: String,
    @get:JvmName("trailingDrawableValue") val trailingDrawable: Int?,
    @get:JvmName("trailingDrawableContentDescriptionValue") val trailingDrawableContentDescription: Int?,
    @get:JvmName("fieldStateResultValue") val fieldStateResult: ParcelableState?,
    @get:JvmName("isFocusedValue") val isFocused: Boolean

) : TextFieldState2, Parcelable {
    constructor() : this(
        text = "",
        trailingDrawable = null,
        trailingDrawableContentDescription = null,
        fieldStateResult = null,
        isFocused = false
    )

    // A Kotlin property can't override a Java getter, so the getters of TextFieldState2 are
    // implemented by hand and the properties' own getters carry other JVM names.
    override fun getText(): String = text
    override fun getTrailingDrawable(): Int? = trailingDrawable
    override fun getTrailingDrawableContentDescription(): Int? = trailingDrawableContentDescription
    override fun getFieldStateResult(): ParcelableState? = fieldStateResult
    override fun isFocused(): Boolean = isFocused


    /**
     * Validation only applies once fieldStateResult is a TextValue: an invalid email
     * then becomes the invalid-email error and a valid one clears it to null. A null result stays
     * null, so withEmail alone never turns a null result into an error.
     */
    fun withEmail(email: String): EmailFieldState {
        var result = fieldStateResult

        if (result is TextValue && !email.isValidEmail()) {
            result = ResourceTextSource(R.string.error_invalid_email)
        } else if (result is TextValue && email.isValidEmail()) {
            result = null
        }

        return copy(text = email, fieldStateResult = result)
    }
}

/*
 * The state of a plain text field (verification code, prompt, seed): its text, an optional
 * trailing icon, the check result, focus and the selection.
 */
package app.designsystem.state

import android.os.Parcelable
import app.ui.password.FieldStateItem
import kotlinx.parcelize.Parcelize

/**
 * A plain text field's state. [selection] holds the start and end of the selected text.
 */
@Parcelize
data class DefaultFieldState(
    override val text: String = "",
    override val trailingDrawable: Int? = null,
    override val trailingDrawableContentDescription: Int? = null,
    override val fieldStateResult: Appearance? = null,
    override val isFocused: Boolean = false,
    val selection: Pair<Int, Int> = 0 to 0,
) : FieldStateItem, Parcelable

/*
 * Parcelable negative prompt field state; defaults to empty text, enabled and unfocused.
 */
package app.generation3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NegativePromptFieldState(
    val text: String = "",
    val isEnabled: Boolean = true,
    val isFocused: Boolean = false,
) : Parcelable

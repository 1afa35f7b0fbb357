/*
 * Parcelable negative-prompt field state; its defaults give an empty, enabled, unfocused field.
 */
package app.gartetix.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NegativePromptFieldState(
    val text: String = "",
    val isEnabled: Boolean = true,
    val isFocused: Boolean = false
) : Parcelable

/*
 * Parcelable delete-dialog state: the target generation id plus title and body text.
 */
package app.genai.ui

import android.os.Parcelable
import app.core2.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteDialogState(
    val generationId : String,
    val title: UiText,
    val body: UiText
) : Parcelable

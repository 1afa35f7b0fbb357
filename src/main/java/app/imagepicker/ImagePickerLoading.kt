/*
 * Loading state that keeps the full Content, so no screen data is lost while loading.
 */
package app.imagepicker

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(
    val content: Content,
) : ImagePickerUiState

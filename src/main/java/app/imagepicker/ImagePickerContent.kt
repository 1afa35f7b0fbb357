/*
 * Parcelable screen state, so it can be stored in a SavedStateHandle.
 */
package app.imagepicker

import app.api.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val isEditing: Boolean,
    val inUseImageIds: List<String>,
    val snackbarState: SnackbarState?,
) : ImagePickerUiState

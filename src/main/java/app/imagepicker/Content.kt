package app.imagepicker

import android.os.Parcelable

import app.ui5.SnackbarState

import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val isEditing: Boolean,
    val inUseImageIds: List<String>,
    val snackbarState: SnackbarState?
) : ScreenState, Parcelable

/*
 * Parcelable loading state carrying a FieldValue, with a custom toString.
 */
package app.leonardo.ixdavik

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadingState(val content: FieldValue) : PickerListener {
    override fun toString() = "Loading(content=$content)"

    /** The wrapped content state, under the name the view model reads. */
    val state: IxdaVikUiState get() = content
}

/*
 * Parcelable loading state carrying a FieldValue, with a custom toString.
 */
package app.leonardo.ixdavik

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadingState(val content: FieldValue) : PickerListener {
    override fun toString() = "Loading(content=$content)"
}

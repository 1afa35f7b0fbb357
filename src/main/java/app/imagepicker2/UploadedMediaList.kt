/*
 * Parcelable ResultState wrapping a list of ClipboardParcelable items; toString prints it as
 * Content, not the class name.
 */
package app.imagepicker2

import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadedMediaList(val uploadedMediaItems: List<ClipboardParcelable>) : MediaParcelable, ResultState {
    override fun toString(): String = "Content(uploadedMediaItems=$uploadedMediaItems)"
}

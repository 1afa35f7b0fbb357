/*
 * Parcelable picker setting wrapping one raw string, compared by value through data-class
 * equality.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data class FutureSource(val sourceValue: String) : ParcelableImagePickerSetting() {
    override fun toString(): String = "Future(sourceValue=$sourceValue)"
}

/*
 * Parcelable singleton picker setting whose equality accepts any BlueprintSource instance, paired
 * with a constant hash and the text Blueprint.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
internal object BlueprintSource : ParcelableImagePickerSetting() {
    override fun equals(other: Any?): Boolean = this === other || other is BlueprintSource

    override fun hashCode(): Int = -497393245

    override fun toString(): String = "Blueprint"
}

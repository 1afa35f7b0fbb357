/*
 * Describes one media item: a resource, its aspect ratio and the ConfigRecord condition it
 * targets, such as Compact or Expanded. Values compare and hash field by field and are parceled in
 * declaration order.
 */
package onboarding

import android.os.Parcel
import android.os.Parcelable
import app.theme.ColorConverter
import app.caldaza.ParcelCreator

class MediaConfig(
    val resource: ColorConverter,
    val aspectRatio: Float,
    val targetCondition: ConfigRecord
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null || this::class != other::class) return false
        other as MediaConfig
        if (resource != other.resource) return false
        // Float.compareTo treats NaN as equal to itself and 0.0 as different from -0.0, which
        // keeps it consistent with Float.hashCode.
        if (aspectRatio.compareTo(other.aspectRatio) != 0) return false
        if (targetCondition != other.targetCondition) return false
        return true
    }

    override fun hashCode(): Int {
        var result = resource.hashCode()
        result = result * 31 + aspectRatio.hashCode()
        result = result * 31 + targetCondition.hashCode()
        return result
    }

    override fun toString() =
        "MediaConfig(resource=$resource, aspectRatio=$aspectRatio, targetCondition=$targetCondition)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue prefixes a type tag, so the resource must be a kind of value that Parcel can
        // write.
        dest.writeValue(resource)
        dest.writeFloat(aspectRatio)
        dest.writeParcelable(targetCondition, flags)
    }

    // Shared creator; the number selects the type it builds.
    companion object CREATOR : Parcelable.Creator<MediaConfig> by ParcelCreator(20)
}

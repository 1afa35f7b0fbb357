/*
 * Holds a seasonal blueprint section's display state and writes it to a Parcel, with the CREATOR
 * from ParcelCreator(4) reading it back.
 */
package app.home2

import android.os.Parcel
import android.os.Parcelable

data class SeasonalBlueprintsUiState(
    val blueprintIds: List<String>,
    val title: String,
    val subtitle: String,
    val colorLeft: Int,
    val colorRight: Int,
    val analyticsName: String?,
    val blueprints: List<SeasonalBlueprintItem>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(blueprintIds)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(colorLeft)
        dest.writeInt(colorRight)
        dest.writeString(analyticsName)
        val blueprints = blueprints
        // The nullable list is written as a 0 flag for null, or a 1 flag then the size then each
        // item, so a reader must use this exact order.
        if (blueprints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(blueprints.size)
            for (item in blueprints) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(4)
    }
}

/*
 * Describes the seasonal blueprints section, with its sections and two glow colours, and parcels
 * it by hand, passing each section through its own writer and creator.
 */
package app.home

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SeasonalBlueprintsUiState(
    val sections: List<SeasonalBlueprintsSectionUiState>,
    val colorLeft: Int,
    val colorRight: Int,
    val analyticsName: String?,
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(sections.size)
    for (section in sections) {
      section.writeToParcel(dest, flags)
    }
    dest.writeInt(colorLeft)
    dest.writeInt(colorRight)
    dest.writeString(analyticsName)
  }

  fun filterNonEmptySections(): List<SeasonalBlueprintsSectionUiState> {
    // Drops only sections whose blueprints list exists and is empty, and keeps those with a null
    // list. Example: sections with blueprints [a], null and [] keep the first two.
    return sections.filter { it.blueprints?.isEmpty() != true }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SeasonalBlueprintsUiState> =
        object : Parcelable.Creator<SeasonalBlueprintsUiState> {
          override fun createFromParcel(parcel: Parcel): SeasonalBlueprintsUiState {
            val sectionCount = parcel.readInt()
            val sections = ArrayList<SeasonalBlueprintsSectionUiState>(sectionCount)
            repeat(sectionCount) {
              sections.add(parcelableCreator<SeasonalBlueprintsSectionUiState>().createFromParcel(parcel))
            }
            return SeasonalBlueprintsUiState(
                sections = sections,
                colorLeft = parcel.readInt(),
                colorRight = parcel.readInt(),
                analyticsName = parcel.readString(),
            )
          }

          override fun newArray(size: Int): Array<SeasonalBlueprintsUiState?> =
              arrayOfNulls(size)
        }
  }
}

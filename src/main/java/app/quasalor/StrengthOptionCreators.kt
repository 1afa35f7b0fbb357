/*
 * The Parcelable creators of the guidance editor's strength controls (NoneOption, SegmentOption,
 * SliderOption): kinds 3, 4 and 5 of app.configuration.ParcelCreatorTable, moved here so that the
 * strength controls need none of that table's other kinds. Each reads back what its class's
 * writeToParcel writes.
 */
package app.quasalor

import ai.leonardo.graphql.StrengthType
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/** The creator of [NoneOption] (formerly kind 3 of ParcelCreatorTable). */
class NoneOptionCreator : Parcelable.Creator<NoneOption> {

    override fun createFromParcel(parcel: Parcel): NoneOption {
        // Singleton objects carry no fields; the single int is read only to move the parcel
        // position past it before the shared instance is returned.
        parcel.readInt()
        return NoneOption
    }

    override fun newArray(size: Int): Array<NoneOption?> = arrayOfNulls(size)
}

/** The creator of [SegmentOption] (formerly kind 4 of ParcelCreatorTable). */
class SegmentOptionCreator : Parcelable.Creator<SegmentOption> {

    override fun createFromParcel(parcel: Parcel): SegmentOption =
            // The set is preceded by its element count; LinkedHashSet keeps the parcelled order
            // and drops repeats, so a count of 3 whose names include one repeat gives a
            // two-element set. The selected strength follows the set as one more name.
            SegmentOption(
                parcel.readInt().let { count ->
                    LinkedHashSet<StrengthType>(count).apply {
                        for (index in 0 until count) {
                            add(StrengthType.valueOf(parcel.readString()!!))
                        }
                    }
                },
                StrengthType.valueOf(parcel.readString()!!),
            )

    override fun newArray(size: Int): Array<SegmentOption?> = arrayOfNulls(size)
}

/** The creator of [SliderOption] (formerly kind 5 of ParcelCreatorTable). */
class SliderOptionCreator : Parcelable.Creator<SliderOption> {

    override fun createFromParcel(parcel: Parcel): SliderOption =
            // SliderData is read directly with no presence flag, so here it is always present,
            // unlike the flagged SliderData inside case 2.
            SliderOption(
                parcelableCreator<SliderData>().createFromParcel(parcel),
            )

    override fun newArray(size: Int): Array<SliderOption?> = arrayOfNulls(size)
}

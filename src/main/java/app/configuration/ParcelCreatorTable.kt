/*
 * Rebuilds parcelled objects of many unrelated app classes through one Parcelable.Creator whose
 * integer type picks the class to decode. Each class's CREATOR is an instance built with its own
 * index, so createFromParcel and newArray must agree on the same index-to-class mapping. Values
 * are read strictly in parcel order: booleans as ints where nonzero means true, nullable values
 * behind an int flag where zero means absent, enums by name, and collections as a count followed
 * by that many elements. Nested objects are rebuilt by calling the nested class's own CREATOR,
 * which loops back into this table.
 */
package app.configuration

import ai.leonardo.graphql.StrengthType
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import app.compose.items.ElementItem
import app.compose.items.Loading
import app.core2.UiText
import app.quasalor.Content
import app.quasalor.NoneOption
import app.quasalor.SegmentOption
import app.quasalor.SliderData
import app.quasalor.SliderOption
import app.event.DetailRow
import app.filter.Detail
import app.filter.EntryPoint
import garvinia.ActionState
import garvinia.DisplayVariation
import garvinia.ErrorState
import garvinia.GenerationEntryPoint
import garvinia.Group
import garvinia.ImageItemState
import garvinia.ImagesState
import garvinia.ItemSpec
import garvinia.LoadingState
import garvinia.ModelModifierState
import app.garvinia.Pair2
import garvinia.PaywallSource
import garvinia.RelaxedGenerationButton
import garvinia.Schedule
import garvinia.ShareAction
import garvinia.TokenCostText
import garvinia.UpscaleDisabledAtHighestQuality
import garvinia.UpscaleDisabledCommunityOwned
import garvinia.UpscaleDisabledMotion1
import garvinia.UpscaleDisabledNoOptions
import garvinia.UpscaleDisabledVariant
import garvinia.UpsellDialogState
import java.time.ZonedDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * The type is fixed at construction, so one instance serves exactly one class; indices outside 0
 * to 28 fall through to ParcelImpl in both methods.
 */
class ParcelCreatorTable<T>(val type: Int) : Parcelable.Creator<T> {
    /**
     * Every branch reads fields in the exact order and with the exact primitive kinds they were
     * written in; reading one field too many or too few shifts every later field and corrupts or
     * throws on the rest of the parcel. A null readString on a required field throws
     * NullPointerException through !!, and a mismatched cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = createAny(parcel) as T

    /** Reads one object of the class this instance serves. */
    private fun createAny(parcel: Parcel): Any {
        return when (type) {
            // Reads one string and then two serialized ZonedDateTime values, start before end,
            // matching FailoverConfigDomain.writeToParcel.
            0 -> FailoverConfigDomain(
                id = parcel.readString()!!,
                startDateTime = parcel.readSerializable() as ZonedDateTime,
                endDateTime = parcel.readSerializable() as ZonedDateTime,
            )
            // Five positional fields: a required string, three ints and a double, read in that
            // order.
            1 -> Blueprint(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
            )
            // For the optional Double, a flag of 0 yields null without reading further, while a
            // nonzero flag is followed by the double itself. SliderData and Detail are rebuilt
            // inline through their CREATOR only when their flag is nonzero. EntryPoint is stored
            // by name, and valueOf throws IllegalArgumentException if the name matches no
            // constant.
            2 -> Content(
                parcel.readParcelable(Content::class.java.getClassLoader())!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as UiText,
                parcel.readSerializable() as UiText?,
                parcel.readInt() // reconstruct dependent object with Creator
                    .let { if (it != 0) parcelableCreator<SliderData>().createFromParcel(parcel) else null },
                parcel.readSerializable() as UiText,
                parcel.readParcelable(Content::class.java.getClassLoader()),
                parcel.readSerializable() as Pair<Int, Int>?,
                parcel.readString()!!,
                parcel.readInt()
                    .let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                app.fenvelia.EntryPoint.valueOf(parcel.readString()!!),
                parcel.readInt() // reconstruct dependent object with Creator
                    .let { if (it != 0) parcelableCreator<app.fenvelia.FenveLiaConfig>().createFromParcel(parcel) else null },
            )
            // Fields are read as float, float, int, float, SliderData's parcel order (min, max,
            // steps, value), and passed to the constructor in that same order; the local names do
            // not follow the constructor's.
            6 -> {
                val value = parcel.readFloat()
                val min = parcel.readFloat()
                val max = parcel.readInt()
                val step = parcel.readFloat()
                SliderData(value, min, max, step)
            }
            7 -> ActionState(
                parcel.readString()!!,
            )
            // Fields are read in a long fixed sequence mixing flagged nullables, ordered sets,
            // lists and untyped parcelables loaded with ImagesState's class loader; inserting or
            // reordering any field needs the identical change where the object is written.
            8 -> ImagesState(
                parcel.readParcelable(ImagesState::class.java.getClassLoader())!!,
                parcel.readInt() != 0,
                parcel.readInt().let { count ->
                    LinkedHashSet<DetailRow>(count).apply {
                        for (index in 0 until count) {
                            add(DetailRow.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { count ->
                    LinkedHashSet<DisplayVariation>(count).apply {
                        for (index in 0 until count) {
                            add(DisplayVariation.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt()
                    .let { if (it == 0) null else parcel.readInt().let { count ->
                        LinkedHashSet<Parcelable?>(count).apply {
                            for (index in 0 until count) {
                                add(parcel.readParcelable(ImagesState::class.java.getClassLoader()))
                            }
                        }
                    } },
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() // reconstruct dependent object with Creator
                    .let { if (it == 0) null else Pair2.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(ImagesState::class.java.getClassLoader()),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readParcelable(ImagesState::class.java.getClassLoader()),
                parcel.readInt() != 0,
                parcel.readInt() // reconstruct dependent object with Creator
                    .let { if (it == 0) null else ActionState.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readInt() // reconstruct dependent object with Creator
                    .let { if (it == 0) null else parcelableCreator<UpsellDialogState>().createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(ImagesState::class.java.getClassLoader()),
                parcel.readInt() != 0,
                parcel.readInt().let { count ->
                    ArrayList<Parcelable?>(count).apply {
                        for (index in 0 until count) {
                            add(parcel.readParcelable(ImagesState::class.java.getClassLoader()))
                        }
                    }
                },
                parcel.readInt() // reconstruct dependent object with Creator
                    .let { if (it == 0) null else Group.CREATOR.createFromParcel(parcel) },
                parcel.readParcelable(ImagesState::class.java.getClassLoader()),
                parcel.readInt()
                    .let { if (it == 0) null else parcel.readFloat() },
                parcel.readInt()
                    .let { if (it == 0) null else ShareAction.valueOf(parcel.readString()!!) },
            )
            // DisplayVariation is read unconditionally after the two UiText values, so a Pair2
            // always carries one.
            9 -> Pair2(
                parcel.readSerializable() as UiText,
                parcel.readSerializable() as UiText?,
                DisplayVariation.CREATOR.createFromParcel(parcel),
            )
            // 10: DisplayVariation reads itself through garvinia.DisplayVariationCreator.
            11 -> ErrorState(
                parcel.readParcelable(ErrorState::class.java.getClassLoader()),
            )
            // An int flag decides whether a nested ImagesState follows; zero gives a LoadingState
            // with no images.
            12 -> LoadingState(
                parcel.readInt() // reconstruct dependent object with Creator
                    .let { if (it == 0) null else ImagesState.CREATOR.createFromParcel(parcel) },
            )
            // Seven fields come from the parcel; the last argument is the constant 12, which is
            // not read from the parcel, so every Schedule rebuilt here gets 12 in that position.
            13 -> Schedule(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                12,
            )
            // Lists are read as a count followed by parcelables that may each be null; the
            // ImageItemState list and the Schedule are read inline through their CREATORs, and
            // Schedule has no presence flag, so it is always present.
            14 -> Group(
                parcel.readParcelable(Group::class.java.getClassLoader()),
                parcel.readInt()
                    .let { if (it == 0) null else parcel.readInt() },
                parcel.readParcelable(Group::class.java.getClassLoader()),
                parcel.readInt().let { count ->
                    ArrayList<Parcelable?>(count).apply {
                        for (index in 0 until count) {
                            add(parcel.readParcelable(Group::class.java.getClassLoader()))
                        }
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt().let { count ->
                    ArrayList<ImageItemState>(count).apply {
                        for (index in 0 until count) {
                            add(ImageItemState.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt()
                    .let { if (it == 0) null else parcel.readInt() },
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                Schedule.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { count ->
                    ArrayList<Parcelable?>(count).apply {
                        for (index in 0 until count) {
                            add(parcel.readParcelable(Group::class.java.getClassLoader()))
                        }
                    }
                },
                parcel.readParcelable(Group::class.java.getClassLoader()),
                parcel.readInt().let { count ->
                    ArrayList<Parcelable?>(count).apply {
                        for (index in 0 until count) {
                            add(parcel.readParcelable(Group::class.java.getClassLoader()))
                        }
                    }
                },
                parcel.readParcelable(Group::class.java.getClassLoader()),
                parcel.readInt() != 0,
                parcel.readParcelable(Group::class.java.getClassLoader()),
            )
            15 -> {
                parcel.readInt()
                RelaxedGenerationButton
            }
            16 -> TokenCostText(
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
            17 -> {
                parcel.readInt()
                UpscaleDisabledAtHighestQuality
            }
            18 -> {
                parcel.readInt()
                UpscaleDisabledCommunityOwned
            }
            19 -> {
                parcel.readInt()
                UpscaleDisabledMotion1
            }
            20 -> {
                parcel.readInt()
                UpscaleDisabledNoOptions
            }
            // One boolean field, read as an int.
            21 -> UpscaleDisabledVariant(
                parcel.readInt() != 0,
            )
            // Kinds 22 (ItemSpec) and 23 (ImageItemState) stand in ItemSpecCreator and
            // ImageItemStateCreator.
            24 -> ModelModifierState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
            // Both enums after the optional parcelable are stored by name.
            25 -> UpsellDialogState(
                parcel.readParcelable(UpsellDialogState::class.java.getClassLoader()),
                GenerationEntryPoint.valueOf(parcel.readString()!!),
                PaywallSource.valueOf(parcel.readString()!!),
            )
            // Fully qualified because the imported quasalor Content shares the simple name;
            // the two classes use different indices, 2 and 26.
            26 -> app.compose.items.Content(
                parcel.readInt().let { count ->
                    LinkedHashSet<ElementItem>(count).apply {
                        for (index in 0 until count) {
                            add(ElementItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readParcelable(app.compose.items.Content::class.java.getClassLoader()),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
            27 -> ElementItem(
                parcel.readParcelable(ElementItem::class.java.getClassLoader())!!,
                parcel.readInt() != 0,
            )
            // The wrapped compose-items Content is read inline with no presence flag.
            28 -> Loading(
                app.compose.items.Content.CREATOR.createFromParcel(parcel),
            )
            else -> ParcelImpl.CREATOR.createFromParcel(parcel)
        }!!
    }

    /**
     * Returns a typed array of nulls under the same index mapping as createFromParcel, for use
     * when a typed array of these objects is unparcelled; a size of 0 gives an empty array.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = newAnyArray(size) as Array<T?>

    /** A typed array of nulls for the class this instance serves. */
    private fun newAnyArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<FailoverConfigDomain>(size)
        1 -> arrayOfNulls<Blueprint>(size)
        2 -> arrayOfNulls<Content>(size)
        6 -> arrayOfNulls<SliderData>(size)
        7 -> arrayOfNulls<ActionState>(size)
        8 -> arrayOfNulls<ImagesState>(size)
        9 -> arrayOfNulls<Pair2>(size)
        11 -> arrayOfNulls<ErrorState>(size)
        12 -> arrayOfNulls<LoadingState>(size)
        13 -> arrayOfNulls<Schedule>(size)
        14 -> arrayOfNulls<Group>(size)
        15 -> arrayOfNulls<RelaxedGenerationButton>(size)
        16 -> arrayOfNulls<TokenCostText>(size)
        17 -> arrayOfNulls<UpscaleDisabledAtHighestQuality>(size)
        18 -> arrayOfNulls<UpscaleDisabledCommunityOwned>(size)
        19 -> arrayOfNulls<UpscaleDisabledMotion1>(size)
        20 -> arrayOfNulls<UpscaleDisabledNoOptions>(size)
        21 -> arrayOfNulls<UpscaleDisabledVariant>(size)
        24 -> arrayOfNulls<ModelModifierState>(size)
        25 -> arrayOfNulls<UpsellDialogState>(size)
        26 -> arrayOfNulls<app.compose.items.Content>(size)
        27 -> arrayOfNulls<ElementItem>(size)
        28 -> arrayOfNulls<Loading>(size)
        else -> arrayOfNulls<ParcelImpl>(size)
    }
}

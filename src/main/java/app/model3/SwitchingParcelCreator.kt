/*
 * Rebuilds parceled model objects from one creator class, choosing the type by the kind number
 * fixed at construction, as GuidanceFlowArgs passes 11 and BaseModel 13. A Parcel has no field
 * names, so each branch must read in exactly the order and encoding its writer used, and one
 * misread shifts every later value. Kotlin evaluates constructor arguments left to right, so the
 * argument order also sets the read order. newArray uses the same numbering to return a typed
 * array of nulls.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import ai.leonardo.style.ModelVersion
import app.generation.model.StylePayload
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingStepList
import java.time.LocalDateTime
import kotlinx.parcelize.parcelableCreator
// The names this file gives the guidance types: the flow type, the media kind, the guidance's
// control type and the video reference.
import app.model3.GenerationFlowType as GuidanceFlowType
import app.model3.UploadSource as GuidanceKind
import app.model3.AlriRenDomain as GuidanceInput
import app.model3.VideoReference as VideoReferenceInput
import app.domain.models.ElementDomain
import app.model4.PresetCategoryDomain

/**
 * DEPRECATION covers the class-loader readParcelable and readSerializable calls, and
 * UNCHECKED_CAST covers the array cast at the end of newArray.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class SwitchingParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    // Singleton entries only carry a marker int, which is read and dropped.
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
    0 -> {
        parcel.readInt()
        ImageToImageType
    }
    1 -> {
        parcel.readInt()
        OpenPoseType
    }
    2 -> {
        parcel.readInt()
        AlriRenTypeStartFrame
    }
    3 -> {
        parcel.readInt()
        AlriRenTypeStyleReference
    }
    4 -> {
        parcel.readInt()
        TextImageInput
    }
    5 -> {
        parcel.readInt()
        VideoReferenceInput
    }
    // The nullable Boolean uses two ints: a presence flag, then the value. For example, 1,0 reads
    // as false and 0 reads as null without consuming a second int.
    6 -> CustomModelDomain(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable<ModelVersion>(CustomModelDomain::class.java.classLoader),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
    )
    // Three doubles come first, then a count-prefixed set of parcelables.
    7 -> ElementDomain(
        parcel.readString()!!,
        parcel.readParcelable<ModelVersion>(ElementDomain::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        run {
            // The count is read before the items. LinkedHashSet keeps insertion order but merges
            // equal items, so the set can end up smaller than count, and a negative count throws
            // when the capacity is set.
            val count = parcel.readInt()
            val items = LinkedHashSet<Parcelable>(count)
            repeat(count) { items.add(parcel.readParcelable<Parcelable>(ElementDomain::class.java.classLoader)!!) }
            items
        },
        parcel.readString(),
        parcel.readString(),
    )
    8 -> {
        parcel.readInt()
        Image
    }
    9 -> {
        parcel.readInt()
        PrireRo
    }
    10 -> {
        parcel.readInt()
        VideoMode
    }
    // Mirrors GuidanceFlowArgs.writeToParcel: a flag then the Guidance body, the required
    // flowType, then a flag and the media body. The two flag tests are worded differently but both
    // treat 0 as absent, and a null flowType fails at the !! check.
    11 -> GuidanceFlowArgs(
        (if (parcel.readInt() == 0) null else Guidance.CREATOR.createFromParcel(parcel)) as Guidance?,
        parcel.readParcelable<GuidanceFlowType>(GuidanceFlowArgs::class.java.classLoader)!!,
        (if (parcel.readInt() != 0) parcelableCreator<SelectedGuidanceMedia>().createFromParcel(parcel) else null) as SelectedGuidanceMedia?,
    )
    // The kind is stored by enum name behind a presence flag, and valueOf throws on a name it does
    // not know. GuidanceInput has no flag and is always read. The trailing double is read only
    // when its flag is nonzero.
    12 -> Guidance(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else GuidanceKind.valueOf(parcel.readString()!!),
        parcel.readString(),
        run {
            val count = parcel.readInt()
            val items = LinkedHashSet<Incompatibility>(count)
            repeat(count) { items.add(parcel.readParcelable<Incompatibility>(Guidance::class.java.classLoader)!!) }
            items
        },
        GuidanceInput.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
    )
    13 -> {
        parcel.readInt()
        BaseModel
    }
    15 -> AlriRen(
        parcel.readParcelable<AlriRenType>(AlriRen::class.java.classLoader)!!,
        parcel.readString(),
    )
    16 -> {
        parcel.readInt()
        IncompatibilityPaid
    }
    17 -> {
        // The amount is parceled before the text; locals keep the reads in parcel order.
        val amount = parcel.readDouble()
        val text = parcel.readString()
        CombinedReferenceDurationExceeded(amount, text)
    }
    // Two doubles are read before the two strings, in parameter order.
    18 -> DurationBudgetExceeded(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
    )
    19 -> GuidanceTotalLimitReached(parcel.readInt())
    22 -> PresetCategoryDomain(parcel.readString()!!)
    // Fourteen values, with each Boolean read as an int that is true when nonzero.
    23 -> PresetDomain(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable<StylePayload>(PresetDomain::class.java.classLoader)!!,
    )
    24 -> SelectedGuidanceMedia(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
    )
    25 -> StyleDomain(parcel.readString()!!, parcel.readString(), parcel.readString()!!)
    // The timestamp comes back through Java serialization, and the cast fails on null.
    26 -> UploadedImageDomain(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as LocalDateTime,
    )
    27 -> UploadedVideoDomain(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as LocalDateTime,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
    )
    28 -> VideoGuidanceMetadata(parcel.readDouble())
    // Kind 29 (OnboardingStepList) has its own creator now: OnboardingStepListCreator.
    else -> throw IllegalArgumentException("No parcelled class of kind $kind")
}

    /**
     * Uses the same kind numbers as createFromParcel, so an unlisted kind also maps to the
     * OnboardingStepList array.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
    0 -> arrayOfNulls<ImageToImageType>(size)
    1 -> arrayOfNulls<OpenPoseType>(size)
    2 -> arrayOfNulls<AlriRenTypeStartFrame>(size)
    3 -> arrayOfNulls<AlriRenTypeStyleReference>(size)
    4 -> arrayOfNulls<TextImageInput>(size)
    5 -> arrayOfNulls<VideoReferenceInput>(size)
    6 -> arrayOfNulls<CustomModelDomain>(size)
    7 -> arrayOfNulls<ElementDomain>(size)
    8 -> arrayOfNulls<Image>(size)
    9 -> arrayOfNulls<PrireRo>(size)
    10 -> arrayOfNulls<VideoMode>(size)
    11 -> arrayOfNulls<GuidanceFlowArgs>(size)
    12 -> arrayOfNulls<Guidance>(size)
    13 -> arrayOfNulls<BaseModel>(size)
    15 -> arrayOfNulls<AlriRen>(size)
    16 -> arrayOfNulls<IncompatibilityPaid>(size)
    17 -> arrayOfNulls<CombinedReferenceDurationExceeded>(size)
    18 -> arrayOfNulls<DurationBudgetExceeded>(size)
    19 -> arrayOfNulls<GuidanceTotalLimitReached>(size)
    22 -> arrayOfNulls<PresetCategoryDomain>(size)
    23 -> arrayOfNulls<PresetDomain>(size)
    24 -> arrayOfNulls<SelectedGuidanceMedia>(size)
    25 -> arrayOfNulls<StyleDomain>(size)
    26 -> arrayOfNulls<UploadedImageDomain>(size)
    27 -> arrayOfNulls<UploadedVideoDomain>(size)
    28 -> arrayOfNulls<VideoGuidanceMetadata>(size)
    else -> throw IllegalArgumentException("No parcelled class of kind $kind")
} as Array<Any?>
}

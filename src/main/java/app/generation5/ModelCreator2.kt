/*
 * Rebuilds many parcelable model types from one Parcelable.Creator class, choosing the type by the
 * integer kind given when it is constructed; each model's CREATOR passes its own number, such as
 * Render3D 0, ContentSafety 21 and ProviderError 22. createFromParcel reads fields in the order
 * the model wrote them and builds the instance, while newArray makes a typed array for the same
 * kind. Nested models come back either through their CREATOR or through readParcelable, and lists
 * as a size followed by elements read through ParcelListReader. Reader and writer must stay in
 * step, since any difference in order or count shifts every later field.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.generation5.ParcelListReader as AdapterHelpers
import java.time.LocalDateTime
import kotlinx.parcelize.parcelableCreator
import app.generation5.Leonardo as InHouseSampler
import java.time.ZonedDateTime

// kind selects which parcelable type this creator builds
class ModelCreator2<T>(val kind: Int) : Parcelable.Creator<T> {
    /**
     * createModel returns Any, and the cast to T is unchecked because of erasure, so a creator
     * whose kind names a type other than T fails only when the caller uses the result as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = createModel(parcel) as T

    /** Builds the model that [kind] names. */
    private fun createModel(parcel: Parcel): Any {
        // Each branch reads fields in the exact order the matching writeToParcel wrote them;
        // reading one value too many or too few shifts every later value in the parcel.
        return when (kind) {
            // Singleton branches read and drop the one int the object writes (Render3D writes 1)
            // and return the shared instance, so identity equality survives the round trip.
            0 -> {
                parcel.readInt()
                Render3D
            }
    
            1 -> {
                parcel.readInt()
                SketchBW
            }
    
            2 -> {
                parcel.readInt()
                SketchColor
            }
    
            3 -> {
                parcel.readInt()
                Vibrant
            }
    
            4 -> {
                parcel.readInt()
                VibrantCloseUp
            }
    
            5 -> {
                parcel.readInt()
                DDIM
            }
    
            6 -> {
                parcel.readInt()
                DpmSolver
            }
    
            7 -> {
                parcel.readInt()
                EulerAncestralDiscrete
            }
    
            8 -> {
                parcel.readInt()
                EulerDiscreteSampler
            }
    
            // readString may give null here, and it is passed on without a check, unlike the !!
            // reads elsewhere.
            9 -> ScheduledFutureStatus(parcel.readString())
            10 -> {
                parcel.readInt()
                KlmsSampler
            }
    
            11 -> {
                parcel.readInt()
                InHouseSampler
            }
    
            12 -> {
                parcel.readInt()
                PNDM
            }
    
            // A !! read throws NullPointerException when the parcel holds a null string; the
            // second string may be null.
            13 -> BasicUser(parcel.readString()!!, parcel.readString())
            14 -> BlueprintGenerationDetails(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            15 -> ContextImage(parcel.readDouble())
            // A nullable number is written as an int flag followed by the value only when present:
            // flag 1 then 2.5 gives 2.5, while flag 0 gives null and reads no double.
            16 -> AlriRenWeight(
                parcel.readString()!!,
                parcel.readParcelable(AlriRenWeight::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
    
            17 -> GeneratedImageVariation(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable<LazyLabelItem>(GeneratedImageVariation::class.java.classLoader)!!,
                parcel.readParcelable(GeneratedImageVariation::class.java.classLoader)
            )
    
            // Generation reads its GenerationDetails by calling that CREATOR directly, so the
            // parcel holds the details' fields with no class name in front, unlike the
            // readParcelable fields, which carry one.
            18 -> Generation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime,
                parcel.readInt() != 0,
                GenerationDetails.CREATOR.createFromParcel(parcel),
                run {
                    // Lists are a size int followed by the elements; size 0 builds an empty list
                    // without calling the helper.
                    val size = parcel.readInt()
                    val list = ArrayList<GeneratedImageVariation>(size)
                    var i = 0
                    while (i != size) {
                        // ParcelListReader returns the next index, and the loop stops when that
                        // index equals size, so for size 3 it ends after the call that returns 3.
                        i = AdapterHelpers.addFromParcel(GeneratedImageVariation.CREATOR, parcel, list, i, 1)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else BasicUser.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0,
                run {
                    val size = parcel.readInt()
                    val list = ArrayList<ImageMotionVariation>(size)
                    var i = 0
                    while (i != size) {
                        i = AdapterHelpers.addFromParcel(ImageMotionVariation.CREATOR, parcel, list, i, 1)
                    }
                    list
                },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
    
            // GenerationDetails uses the same encodings: booleans as ints where non-zero is true,
            // nullable Int, Double and Boolean as a flag then the value, nested objects through
            // readParcelable, and DepthLevel by its name through valueOf.
            19 -> GenerationDetails(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readParcelable<LazyLabelItem>(GenerationDetails::class.java.classLoader)!!,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(GenerationDetails::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readParcelable(GenerationDetails::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(GenerationDetails::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(GenerationDetails::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(GenerationDetails::class.java.classLoader),
                if (parcel.readInt() == 0) null else DepthLevel.valueOf(parcel.readString()!!),
                parcel.readParcelable<ParcelableHolder>(GenerationDetails::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                run {
                    val size = parcel.readInt()
                    val list = ArrayList<GenerationElement>(size)
                    var i = 0
                    while (i != size) {
                        i = AdapterHelpers.addFromParcel(GenerationElement.CREATOR, parcel, list, i, 1)
                    }
                    list
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                run {
                    val size = parcel.readInt()
                    val list = ArrayList<AlriRenWeight>(size)
                    var i = 0
                    while (i != size) {
                        i = AdapterHelpers.addFromParcel(AlriRenWeight.CREATOR, parcel, list, i, 1)
                    }
                    list
                },
                if (parcel.readInt() == 0) null
                else run {
                    // This list is itself nullable: the outer flag int comes first, and only a
                    // non-zero flag is followed by the size and the elements.
                    val size = parcel.readInt()
                    val list = ArrayList<ContextImage>(size)
                    var i = 0
                    while (i != size) {
                        i = AdapterHelpers.addFromParcel(ContextImage.CREATOR, parcel, list, i, 1)
                    }
                    list
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(GenerationDetails::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                run {
                    val size = parcel.readInt()
                    val set = LinkedHashSet<String>(size)
                    // Duplicate strings collapse in the LinkedHashSet, so size 3 with a, b, a
                    // yields {a, b} in insertion order; all three strings are still read, which
                    // keeps the parcel aligned.
                    for (i in 0 until size) {
                        set.add(parcel.readString()!!)
                    }
                    set
                },
                if (parcel.readInt() == 0) null else run {
                    val size = parcel.readInt()
                    val list = ArrayList<PresetUsed>(size)
                    var i = 0
                    while (i != size) {
                        i = AdapterHelpers.addFromParcel(PresetUsed.CREATOR, parcel, list, i, 1)
                    }
                    list
                },
                parcel.readParcelable<ParcelableBase>(GenerationDetails::class.java.classLoader)!!
            )
    
            // The element's domain object is required: a null from readParcelable throws at !!.
            20 -> GenerationElement(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readParcelable<app.domain.models.ElementDomain>(GenerationElement::class.java.classLoader)!!
            )
    
            21 -> {
                parcel.readInt()
                ContentSafety
            }
    
            // The code comes back by name through valueOf, matching ProviderError.writeToParcel,
            // which writes error.name.
            22 -> ProviderError(ProviderErrorCode.valueOf(parcel.readString()!!))
            23 -> UnknownOutput(parcel.readParcelable<ParcelableBase>(UnknownOutput::class.java.classLoader)!!)
            // Like Generation, the group reads its GenerationDetails inline through its CREATOR,
            // then the generations list, the notes set and a required option.
            24 -> GenerationGroup(
                GenerationDetails.CREATOR.createFromParcel(parcel),
                run {
                    val size = parcel.readInt()
                    val list = ArrayList<Generation>(size)
                    var i = 0
                    while (i != size) {
                        i = AdapterHelpers.addFromParcel(Generation.CREATOR, parcel, list, i, 1)
                    }
                    list
                },
                run {
                    val size = parcel.readInt()
                    val set = LinkedHashSet<GenerationNote>(size)
                    for (i in 0 until size) {
                        // Each note comes through the creator that kotlinx.parcelize's
                        // parcelableCreator finds for GenerationNote; equal notes collapse in the
                        // set.
                        set.add(parcelableCreator<GenerationNote>().createFromParcel(parcel))
                    }
                    set
                },
                parcel.readParcelable<ParcelableOption>(GenerationGroup::class.java.classLoader)!!
            )
    
            // The error code is guarded by a flag int read before the name, so flag 0 gives null
            // and no string is read.
            25 -> GenerationNote(
                parcel.readParcelable<ParcelableModel>(GenerationNote::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) ProviderErrorCode.valueOf(parcel.readString()!!) else null
            )
    
            26 -> {
                parcel.readInt()
                ContentSafetyTotalFailure
            }
    
            27 -> FutureValue(parcel.readString())
            28 -> {
                parcel.readInt()
                ParallelPartialFailure
            }
    
            else -> {
                // Any kind not listed, such as 29 or -1, reads one int and yields
                // ProviderFailureStatus rather than failing.
                parcel.readInt()
                ProviderFailureStatus
            }
        }
    }
    
    /**
     * The array's element type follows the same kind table as createModel, so a kind and T that
     * disagree produce an array whose runtime type is not Array<T>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<Render3D>(size)
        1 -> arrayOfNulls<SketchBW>(size)
        2 -> arrayOfNulls<SketchColor>(size)
        3 -> arrayOfNulls<Vibrant>(size)
        4 -> arrayOfNulls<VibrantCloseUp>(size)
        5 -> arrayOfNulls<DDIM>(size)
        6 -> arrayOfNulls<DpmSolver>(size)
        7 -> arrayOfNulls<EulerAncestralDiscrete>(size)
        8 -> arrayOfNulls<EulerDiscreteSampler>(size)
        9 -> arrayOfNulls<ScheduledFutureStatus>(size)
        10 -> arrayOfNulls<KlmsSampler>(size)
        11 -> arrayOfNulls<InHouseSampler>(size)
        12 -> arrayOfNulls<PNDM>(size)
        13 -> arrayOfNulls<BasicUser>(size)
        14 -> arrayOfNulls<BlueprintGenerationDetails>(size)
        15 -> arrayOfNulls<ContextImage>(size)
        16 -> arrayOfNulls<AlriRenWeight>(size)
        17 -> arrayOfNulls<GeneratedImageVariation>(size)
        18 -> arrayOfNulls<Generation>(size)
        19 -> arrayOfNulls<GenerationDetails>(size)
        20 -> arrayOfNulls<GenerationElement>(size)
        21 -> arrayOfNulls<ContentSafety>(size)
        22 -> arrayOfNulls<ProviderError>(size)
        23 -> arrayOfNulls<UnknownOutput>(size)
        24 -> arrayOfNulls<GenerationGroup>(size)
        25 -> arrayOfNulls<GenerationNote>(size)
        26 -> arrayOfNulls<ContentSafetyTotalFailure>(size)
        27 -> arrayOfNulls<FutureValue>(size)
        28 -> arrayOfNulls<ParallelPartialFailure>(size)
        else -> arrayOfNulls<ProviderFailureStatus>(size)
    } as Array<T?>
}

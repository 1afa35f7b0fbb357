/*
 * Rebuilds model objects from a Parcel: each creator is bound to one kind number, createFromParcel
 * reads that kind's fields in sequence and passes them to its constructor, and newArray makes a
 * null-filled array of the matching class. The only state the branches share is the Parcel's read
 * position, so each read moves the cursor for everything after it, nested creators included.
 * Nested objects come either through readParcelable with a class loader or inline through another
 * type's CREATOR after an int presence flag. Kinds that stand for one shared object read one int
 * and return that object.
 */
package app.model4

import android.os.Parcel
import android.os.Parcelable
// The flow a guidance picker opens for; kind 12 names that type LoadedState.
import app.model3.GenerationFlowType as LoadedState
import app.generation.model.ImageModel
import app.generation.model.StylePayload
import java.time.LocalDateTime
import java.util.LinkedHashSet

/**
 * One creator serves many types, chosen by `type` (0 to 28, and any other value). Each branch must
 * read fields in exactly the order and encoding they were written, or every later read is shifted.
 * Kinds 23 and 24 stand in their own classes now, PresetCategoryDomainCreator and PresetDomainCreator.
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * The parcel must sit at the first field of one object of this kind, and it ends just past
     * that object. A `!!` on a read throws NullPointerException when the value was written as
     * null, so those fields are required.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> {
                // The int is read only to step past it and its value is never checked, so the same
                // shared instance comes back whatever it held; kinds 1 to 6, 9 to 11, 14, 17 and
                // 22 work the same way.
                parcel.readInt()
                ImageReference
            }

            1 -> {
                parcel.readInt()
                ImageToImage
            }

            2 -> {
                parcel.readInt()
                PoseToImage
            }

            3 -> {
                parcel.readInt()
                StartFrame
            }

            4 -> {
                parcel.readInt()
                StyleReference
            }

            5 -> {
                parcel.readInt()
                TextImageInput
            }

            6 -> {
                parcel.readInt()
                VideoReference
            }

            7 -> {
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                val instancePrompt = parcel.readString()!!
                val customModelWidth = parcel.readInt()
                val customModelHeight = parcel.readInt()
                // readParcelable expects a class name before the fields and uses this class loader
                // to find its creator; `!!` makes a missing image fail.
                val image = parcel.readParcelable<ImageModel>(
                    CustomModelDomain::class.java.classLoader
                )!!
                // Booleans travel as ints: 0 is false and any other value, such as 1 or 2, is
                // true.
                val elements = parcel.readInt() != 0
                // A nullable Boolean takes a presence int and then a value int: 0 gives null after
                // one int, 1 then 0 gives false, 1 then 1 gives true. Skipping the first read
                // would take the flag as the value and shift every later field.
                val isTurbo = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
                val modelUrl = parcel.readString()!!
                CustomModelDomain(
                    id,
                    title,
                    instancePrompt,
                    customModelWidth,
                    customModelHeight,
                    image,
                    elements,
                    isTurbo,
                    modelUrl
                )
            }

            8 -> {
                val akUUID = parcel.readString()!!
                // No `!!` here, so an element without an image is kept as null.
                val urlImage = parcel.readParcelable<ImageModel>(
                    ElementDomain::class.java.classLoader
                )
                val name = parcel.readString()!!
                val sdVersion = parcel.readString()!!
                // All three are doubles read as selected, maximum, minimum, so a change in order
                // would not fail but would silently swap the values.
                val selectedWeight = parcel.readDouble()
                val weightMax = parcel.readDouble()
                val weightMin = parcel.readDouble()
                // A length int precedes the entries. Zero gives an empty set and no further reads;
                // a negative length makes the LinkedHashSet constructor throw
                // IllegalArgumentException.
                val incompatibilitiesLength = parcel.readInt()
                // LinkedHashSet keeps read order but holds equal entries once, so two equal
                // entries leave fewer items than the length, while every entry is still read and
                // the cursor stays aligned.
                val incompatibilities = LinkedHashSet<ElementDomain?>(incompatibilitiesLength)
                repeat(incompatibilitiesLength) {
                    incompatibilities.add(
                        parcel.readParcelable(
                            ElementDomain::class.java.classLoader
                        )
                    )
                }
                val description = parcel.readString()!!
                val videoUrl = parcel.readString()!!
                ElementDomain(
                    akUUID,
                    urlImage,
                    name,
                    sdVersion,
                    selectedWeight,
                    weightMax,
                    weightMin,
                    incompatibilities,
                    description,
                    videoUrl
                )
            }

            9 -> {
                parcel.readInt()
                ImageGenerationFlowType
            }

            10 -> {
                parcel.readInt()
                PrireRo
            }

            11 -> {
                parcel.readInt()
                Video
            }

            12 -> {
                // Guidance.CREATOR reads the fields in place with no class name before them, so
                // this value must be written inline after its flag; a flag of 0 means null and no
                // Guidance fields follow.
                val guidance = if (parcel.readInt() == 0) {
                    null
                } else {
                    Guidance.CREATOR.createFromParcel(parcel)
                }
                // Required, and unlike guidance it carries its class name before its fields.
                val flowType = parcel.readParcelable<LoadedState>(
                    GuidanceFlowArgs::class.java.classLoader
                )!!
                val preSelectedImage = if (parcel.readInt() == 0) {
                    null
                } else {
                    SelectedGuidanceMedia.CREATOR.createFromParcel(parcel)
                }
                GuidanceFlowArgs(guidance, flowType, preSelectedImage)
            }

            13 -> {
                val id = parcel.readString()!!
                val thumbnailUrl = parcel.readString()!!
                // The enum travels as its name after a presence flag; valueOf throws
                // IllegalArgumentException for a name that is not one of ContentSource's
                // constants.
                val daldaZa = if (parcel.readInt() == 0) {
                    null
                } else {
                    ContentSource.valueOf(parcel.readString()!!)
                }
                val name = parcel.readString()!!
                val incompatibilitiesLen = parcel.readInt()
                // The same length-prefixed set read as in kind 8, here holding Guidance entries.
                val incompatibilities = LinkedHashSet<Guidance?>(incompatibilitiesLen)
                repeat(incompatibilitiesLen) {
                    incompatibilities.add(
                        parcel.readParcelable(
                            Guidance::class.java.classLoader
                        )
                    )
                }
                // No presence flag comes before AlriRenDomain, so it is always present and its
                // fields follow directly.
                val alriRen = AlriRenDomain.CREATOR.createFromParcel(parcel)!!
                // Nullable Double: a flag int, then the value only when the flag is nonzero. Flag
                // 0 gives null, and flag 1 followed by 0.75 gives a weight of 0.75.
                val weight = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }
                Guidance(id, thumbnailUrl, daldaZa, name, incompatibilities, alriRen, weight)
            }

            14 -> {
                parcel.readInt()
                BaseModel
            }

            15 -> {
                val projectSet = parcel.readParcelable<ProjectSet>(
                    BusinessLogic::class.java.classLoader
                )!!
                BusinessLogic(projectSet)
            }

            16 -> {
                val assetRef = parcel.readParcelable<AssetRef>(
                    AlriRen::class.java.classLoader
                )!!
                val message = parcel.readString()!!
                AlriRen(assetRef, message)
            }

            17 -> {
                parcel.readInt()
                PaidAlriRen
            }

            18 -> {
                // The parcel holds limit before image while the constructor takes image first, so
                // the double must be read first; image may be null.
                val limit = parcel.readDouble()
                val image = parcel.readString()
                CombinedReferenceDurationExceeded(image, limit)
            }

            19 -> {
                val limitSeconds = parcel.readDouble()
                val resultSeconds = parcel.readDouble()
                val videoGuidance = parcel.readString()
                val previousModel = parcel.readString()
                DurationBudgetExceeded(limitSeconds, resultSeconds, videoGuidance, previousModel)
            }

            20 -> {
                // Here the int is the limit value itself, unlike the singleton kinds that drop
                // theirs; kind 21 reads its limit the same way.
                val limit = parcel.readInt()
                GuidanceTotalLimitReached(limit)
            }

            21 -> {
                val limit = parcel.readInt()
                DaldaZaLimitReached(limit)
            }

            22 -> {
                parcel.readInt()
                GuidanceUnknown
            }

            25 -> {
                val id = parcel.readString()!!
                val imageUrl = parcel.readString()!!
                val isUpscaled = parcel.readInt() != 0
                // A flag of 0 leaves presetId null and nothing more is read; otherwise a double
                // follows.
                val presetId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }

                SelectedGuidanceMedia(id, imageUrl, isUpscaled, presetId)
            }

            26 -> {
                // Inside this branch `type` names the string just read and hides the creator's
                // kind property, which the when has already matched.
                val type = parcel.readString()!!
                val title = parcel.readString()!!
                val id = parcel.readString()!!
                StyleDomain(type, title, id)
            }

            27 -> {
                val id = parcel.readString()!!
                val imageUrl = parcel.readString()!!
                // LocalDateTime travels by Java serialization; the cast throws when the read gives
                // null or another class.
                val uploadTime = parcel.readSerializable() as LocalDateTime
                UploadedImageDomain(id, imageUrl, uploadTime)
            }

            28 -> {
                // Fields start with url and then id, the reverse of kind 27's id then imageUrl,
                // and each branch must keep its own order.
                val url = parcel.readString()!!
                val id = parcel.readString()!!
                val uploadTime = parcel.readSerializable() as LocalDateTime
                val thumbnailUrl = parcel.readString()!!
                val videoDuration = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }

                UploadedVideoDomain(url, id, uploadTime, thumbnailUrl, videoDuration)
            }

            else -> {
                // Every kind without its own branch lands here, such as 23, 24 or -1, and reads a
                // single double as the duration.
                val durationSeconds = parcel.readDouble()
                VideoGuidanceMetadata(durationSeconds)
            }
        }
    }

    /**
     * Uses the same kind numbers as createFromParcel; a kind that has a branch there but not here
     * falls to the else arm and gets a VideoGuidanceMetadata array. A negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<ImageReference>(size)
        1 -> arrayOfNulls<ImageToImage>(size)
        2 -> arrayOfNulls<PoseToImage>(size)
        3 -> arrayOfNulls<StartFrame>(size)
        4 -> arrayOfNulls<StyleReference>(size)
        5 -> arrayOfNulls<TextImageInput>(size)
        6 -> arrayOfNulls<VideoReference>(size)
        7 -> arrayOfNulls<CustomModelDomain>(size)
        8 -> arrayOfNulls<ElementDomain>(size)
        9 -> arrayOfNulls<ImageGenerationFlowType>(size)
        10 -> arrayOfNulls<PrireRo>(size)
        11 -> arrayOfNulls<Video>(size)
        12 -> arrayOfNulls<GuidanceFlowArgs>(size)
        13 -> arrayOfNulls<Guidance>(size)
        14 -> arrayOfNulls<BaseModel>(size)
        15 -> arrayOfNulls<BusinessLogic>(size)
        16 -> arrayOfNulls<AlriRen>(size)
        17 -> arrayOfNulls<PaidAlriRen>(size)
        18 -> arrayOfNulls<CombinedReferenceDurationExceeded>(size)
        19 -> arrayOfNulls<DurationBudgetExceeded>(size)
        20 -> arrayOfNulls<GuidanceTotalLimitReached>(size)
        21 -> arrayOfNulls<DaldaZaLimitReached>(size)
        22 -> arrayOfNulls<GuidanceUnknown>(size)
        25 -> arrayOfNulls<SelectedGuidanceMedia>(size)
        26 -> arrayOfNulls<StyleDomain>(size)
        27 -> arrayOfNulls<UploadedImageDomain>(size)
        28 -> arrayOfNulls<UploadedVideoDomain>(size)
        else -> arrayOfNulls<VideoGuidanceMetadata>(size)
    }
}

/*
 * Rebuilds picker states and generation payloads from a Parcel, using one creator instance per
 * target type. newArray and createFromParcel switch on the same index table, so an index and the
 * class it builds must match in both methods and in the CREATOR that passes the index.
 * createFromParcel reads fields in exactly the order the matching writer wrote them. Kotlin
 * evaluates named arguments in source order, so reordering the arguments changes the read order.
 */
package app.blueprint.images

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.generation.model.ApiVersion3
import app.generation.model.BasicPlan
import app.generation.model.FluxDevPlan
import app.generation.model.FluxOmniPlan
import app.generation.model.FluxPlan
import app.generation.model.FreePlan
import app.generation.model.FuturePlan
import app.generation.model.GeminiFlashPlan
import app.generation.model.GeminiImagePlan
import app.generation.model.GenerationSettingsPayload
import app.generation.model.GptImagePlan
import app.generation.model.Kino20Plan
import app.generation.model.Kino21Plan
import app.generation.model.NanoBanana2Version
import app.generation.model.OutputSettingsPayload
import app.generation.model.PhoenixVersion
import app.generation.model.ProPlan
import app.generation.model.SDVersionV15
import app.generation.model.SDVersionV2
import app.generation.model.SDXL08Version
import app.generation.model.SDXL09Version
import app.generation.model.SDXL10Version
import app.generation.model.SDXLLightningVersion
import app.generation.model.StylePayload
import app.generation.model.TagPayload
import app.generation.model.Video2Version
import app.model.base.ContentDestination

// Shared creator; the type index selects which parcelable class is built.
class PickerParcelCreator<T>(
    private val type: Int,
) : Parcelable.Creator<T> {

    /**
     * Returns an all-null array of the selected class. The cast to Array<T?> is unchecked, so a
     * mismatched index is not caught here.
     */
    override fun newArray(size: Int): Array<T?> =
        when (type) {
            0 -> arrayOfNulls<PickerState>(size) as Array<T?>
            1 -> arrayOfNulls<PreviewState>(size) as Array<T?>
            2 -> arrayOfNulls<LoadingState>(size) as Array<T?>
            3 -> arrayOfNulls<SelectedImage>(size) as Array<T?>
            4 -> arrayOfNulls<ContentDestination>(size) as Array<T?>
            5 -> arrayOfNulls<GenerationSettingsPayload>(size) as Array<T?>
            6 -> arrayOfNulls<OutputSettingsPayload>(size) as Array<T?>
            7 -> arrayOfNulls<FluxPlan>(size) as Array<T?>
            8 -> arrayOfNulls<FluxDevPlan>(size) as Array<T?>
            9 -> arrayOfNulls<FluxOmniPlan>(size) as Array<T?>
            10 -> arrayOfNulls<FuturePlan>(size) as Array<T?>
            11 -> arrayOfNulls<GeminiFlashPlan>(size) as Array<T?>
            12 -> arrayOfNulls<GeminiImagePlan>(size) as Array<T?>
            13 -> arrayOfNulls<GptImagePlan>(size) as Array<T?>
            14 -> arrayOfNulls<Kino20Plan>(size) as Array<T?>
            15 -> arrayOfNulls<Kino21Plan>(size) as Array<T?>
            16 -> arrayOfNulls<NanoBanana2Version>(size) as Array<T?>
            17 -> arrayOfNulls<PhoenixVersion>(size) as Array<T?>
            18 -> arrayOfNulls<SDXL08Version>(size) as Array<T?>
            19 -> arrayOfNulls<SDXL09Version>(size) as Array<T?>
            20 -> arrayOfNulls<SDXL10Version>(size) as Array<T?>
            21 -> arrayOfNulls<SDXLLightningVersion>(size) as Array<T?>
            22 -> arrayOfNulls<SDVersionV15>(size) as Array<T?>
            23 -> arrayOfNulls<SDVersionV2>(size) as Array<T?>
            24 -> arrayOfNulls<ApiVersion3>(size) as Array<T?>
            25 -> arrayOfNulls<Video2Version>(size) as Array<T?>
            26 -> arrayOfNulls<StylePayload>(size) as Array<T?>
            27 -> arrayOfNulls<BasicPlan>(size) as Array<T?>
            28 -> arrayOfNulls<FreePlan>(size) as Array<T?>
            else -> arrayOfNulls<ProPlan>(size) as Array<T?>
        }

    /**
     * The whole result is cast to T without a check, so the creator's type argument must name the
     * class its index builds.
     */
    override fun createFromParcel(parcel: Parcel): T =
        when (type) {
            // Mirrors PickerState.writeToParcel: label, minimum count, the snackbar with its class
            // name, then two flags stored as ints, where any non-zero value reads as true.
            0 -> PickerState(
                label = parcel.readString(),
                minimumImageRequired = parcel.readInt(),
                snackbarState = parcel.readParcelable(PickerState::class.java.classLoader),
                canGoBackToPreview = parcel.readInt() != 0,
                isFenveLiaEnabled = parcel.readInt() != 0,
            )
            1 -> PreviewState(
                label = parcel.readString(),
                selectedImages = mutableListOf<SelectedImage>().also { list ->
                    repeat(parcel.readInt()) {
                        // Reads each image inline through SelectedImage's creator, with no
                        // class-name header, matching PreviewState's write loop. A count of 0
                        // gives an empty list.
                        list.add(SelectedImage.CREATOR.createFromParcel(parcel))
                    }
                },
                minimumImageRequired = parcel.readInt(),
                canAddMore = parcel.readInt() != 0,
                snackbarState = parcel.readParcelable(PreviewState::class.java.classLoader),
                isFenveLiaEnabled = parcel.readInt() != 0,
            )
            // Reads the wrapped state along with its class name, as LoadingState wrote it. The !!
            // throws NullPointerException if a null was written.
            2 -> LoadingState(
                content = parcel.readParcelable(LoadingState::class.java.classLoader)!!,
            )
            // Both strings must be non-null or !! throws, and previewUrl is read first.
            3 -> SelectedImage(
                previewUrl = parcel.readString()!!,
                url = parcel.readString()!!,
            )
            // Returns the ContentDestination object itself and only reads and discards one int,
            // which moves the read position past it.
            4 -> ContentDestination.also {
                parcel.readInt()
            }
            // Each nullable Boolean is a presence int, then a value int. A presence of 0 gives
            // null and skips the value read. For example, the ints 1, 0, 0, 1, 1 give
            // autoEnhancePrompt false, deepSearch null and loraEnabled true.
            5 -> GenerationSettingsPayload(
                autoEnhancePrompt = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                deepSearch = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                loraEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                promptGuidance = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                referenceWeight = if (parcel.readInt() != 0) parcel.readDouble() else null,
            )
            // Both counts are doubles behind a presence int. numberOfImages expresses the same
            // rule through let, so a presence of 0 gives null and no double is consumed.
            6 -> OutputSettingsPayload(
                numberOfImages = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                numberOfVideos = if (parcel.readInt() != 0) parcel.readDouble() else null,
            )
            // As at index 4, each plan or version object from here on consumes one int and returns
            // the object itself.
            7 -> FluxPlan.also {
                parcel.readInt()
            }
            8 -> FluxDevPlan.also {
                parcel.readInt()
            }
            9 -> FluxOmniPlan.also {
                parcel.readInt()
            }
            // Built from one string, and !! throws if a null was written.
            10 -> FuturePlan(
                message = parcel.readString()!!,
            )
            11 -> GeminiFlashPlan.also {
                parcel.readInt()
            }
            12 -> GeminiImagePlan.also {
                parcel.readInt()
            }
            13 -> GptImagePlan.also {
                parcel.readInt()
            }
            14 -> Kino20Plan.also {
                parcel.readInt()
            }
            15 -> Kino21Plan.also {
                parcel.readInt()
            }
            16 -> NanoBanana2Version.also {
                parcel.readInt()
            }
            17 -> PhoenixVersion.also {
                parcel.readInt()
            }
            18 -> SDXL08Version.also {
                parcel.readInt()
            }
            19 -> SDXL09Version.also {
                parcel.readInt()
            }
            20 -> SDXL10Version.also {
                parcel.readInt()
            }
            21 -> SDXLLightningVersion.also {
                parcel.readInt()
            }
            22 -> SDVersionV15.also {
                parcel.readInt()
            }
            23 -> SDVersionV2.also {
                parcel.readInt()
            }
            24 -> ApiVersion3.also {
                parcel.readInt()
            }
            25 -> Video2Version.also {
                parcel.readInt()
            }
            // Reads the tags as a count followed by inline TagPayload entries, where a count of 0
            // gives an empty list. The two nested payloads are then read inline, without class
            // names, so the writer must write them the same way at the same positions.
            26 -> StylePayload(
                tags = mutableListOf<TagPayload>().apply {
                    repeat(parcel.readInt()) {
                        this.add(TagPayload.CREATOR.createFromParcel(parcel))
                    }
                },
                generationSettings = parcelableCreator<GenerationSettingsPayload>().createFromParcel(
                    parcel
                ),
                defaultStyle = parcel.readString(),
                preferredStyles = parcel.createStringArrayList(),
                outputSettings = parcelableCreator<OutputSettingsPayload>().createFromParcel(parcel),
            )
            27 -> BasicPlan.also {
                parcel.readInt()
            }
            28 -> FreePlan.also {
                parcel.readInt()
            }
            else -> ProPlan.also {
                // Reached for every index outside 0 to 28, including negative ones, so an index
                // outside the table builds ProPlan rather than failing.
                parcel.readInt()
            }
        } as T
}

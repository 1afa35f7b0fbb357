/*
 * The one Parcelable.Creator that the model versions and style payloads of
 * app.model share: each CREATOR is a StateParcelCreator built with its own kind, and the kind picks
 * which type a parcel is read back into. Each branch reads what that type's writeToParcel wrote.
 */
package app.presetoptions

import android.os.Parcel
import android.os.Parcelable

import app.model.FluxDevModel
import app.model.FluxModel
import app.model.FluxOmniModel
import app.model.Gemini25FlashModel
import app.model.GeminiImage2Model
import app.model.GenerationSettingsPayload
import app.model.GptImage1Model
import app.model.Kino20Model
import app.model.KinoVersion
import app.model.ModelVersionV3
import app.model.ModelVersionVideo2
import app.model.NanoBananaVersion
import app.model.OutputSettingsPayload
import app.model.PhoenixVersion
import app.model.Sdxl08Version
import app.model.Sdxl09Version
import app.model.Sdxl10Version
import app.model.SdxlLightningVersion
import app.model.StylePayload
import app.model.TagPayload
import app.model.UnknownModelVersion
import app.model.V15Version
import app.model.V2Version

/**
 * Reads back, from a parcel, the app.model type that [kind] selects (1 to 22): the generation and
 * output settings payloads, the model versions and the style payload (the plans: PlanParcelCreator).
 * Singletons wrote a marker int, which is read and dropped before the object is returned.
 *
 * @property kind which type this creator builds; fixed for each CREATOR.
 */
@Suppress("UNCHECKED_CAST")
class StateParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T {
        val value: Any = when (kind) {
            1 -> readGenerationSettings(parcel)
            2 -> readOutputSettings(parcel)
            6 -> UnknownModelVersion(parcel.readString()!!)
            22 -> {
                // The tag count comes first, then each tag, as StylePayload.writeToParcel wrote them.
                val count = parcel.readInt()
                val tags = ArrayList<TagPayload>(count)
                for (i in 0 until count) {
                    tags.add(TagPayload(parcel.readString(), parcel.readString()!!))
                }
                StylePayload(
                    tags,
                    readGenerationSettings(parcel),
                    parcel.readString(),
                    parcel.createStringArrayList()!!,
                    readOutputSettings(parcel),
                )
            }
            else -> {
                parcel.readInt()
                when (kind) {
                    3 -> FluxModel
                    4 -> FluxDevModel
                    5 -> FluxOmniModel
                    7 -> Gemini25FlashModel
                    8 -> GeminiImage2Model
                    9 -> GptImage1Model
                    10 -> Kino20Model
                    11 -> KinoVersion
                    12 -> NanoBananaVersion
                    13 -> PhoenixVersion
                    14 -> Sdxl08Version
                    15 -> Sdxl09Version
                    16 -> Sdxl10Version
                    17 -> SdxlLightningVersion
                    18 -> V15Version
                    19 -> V2Version
                    20 -> ModelVersionV3
                    21 -> ModelVersionVideo2
                    else -> throw IllegalArgumentException("Unknown parcel kind " + kind)
                }
            }
        }
        return value as T
    }

    override fun newArray(size: Int): Array<T?> {
        val array: Array<*> = when (kind) {
            1 -> arrayOfNulls<GenerationSettingsPayload>(size)
            2 -> arrayOfNulls<OutputSettingsPayload>(size)
            3 -> arrayOfNulls<FluxModel>(size)
            4 -> arrayOfNulls<FluxDevModel>(size)
            5 -> arrayOfNulls<FluxOmniModel>(size)
            6 -> arrayOfNulls<UnknownModelVersion>(size)
            7 -> arrayOfNulls<Gemini25FlashModel>(size)
            8 -> arrayOfNulls<GeminiImage2Model>(size)
            9 -> arrayOfNulls<GptImage1Model>(size)
            10 -> arrayOfNulls<Kino20Model>(size)
            11 -> arrayOfNulls<KinoVersion>(size)
            12 -> arrayOfNulls<NanoBananaVersion>(size)
            13 -> arrayOfNulls<PhoenixVersion>(size)
            14 -> arrayOfNulls<Sdxl08Version>(size)
            15 -> arrayOfNulls<Sdxl09Version>(size)
            16 -> arrayOfNulls<Sdxl10Version>(size)
            17 -> arrayOfNulls<SdxlLightningVersion>(size)
            18 -> arrayOfNulls<V15Version>(size)
            19 -> arrayOfNulls<V2Version>(size)
            20 -> arrayOfNulls<ModelVersionV3>(size)
            21 -> arrayOfNulls<ModelVersionVideo2>(size)
            22 -> arrayOfNulls<StylePayload>(size)
            else -> arrayOfNulls<Any>(size)
        }
        return array as Array<T?>
    }

    /** A nullable boolean as GenerationSettingsPayload writes it: a presence int, then 1 or 0. */
    private fun readNullableBoolean(parcel: Parcel): Boolean? =
        if (parcel.readInt() == 0) null else parcel.readInt() != 0

    /** A nullable double: a presence int, then the double. */
    private fun readNullableDouble(parcel: Parcel): Double? =
        if (parcel.readInt() == 0) null else parcel.readDouble()

    private fun readGenerationSettings(parcel: Parcel): GenerationSettingsPayload =
        GenerationSettingsPayload(
            readNullableBoolean(parcel),
            readNullableBoolean(parcel),
            readNullableBoolean(parcel),
            readNullableBoolean(parcel),
            readNullableDouble(parcel),
        )

    private fun readOutputSettings(parcel: Parcel): OutputSettingsPayload =
        OutputSettingsPayload(readNullableDouble(parcel), readNullableDouble(parcel))
}

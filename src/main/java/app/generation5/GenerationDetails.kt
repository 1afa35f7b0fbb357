/*
 * Holds one generation's request settings and results as an immutable record that Android can pass
 * between components as a Parcelable. The query methods sort a record by its model version and
 * output type, and derive display values with fallbacks: an aspect ratio and whether a motion
 * output has audio. writeToParcel writes every field in a fixed order. Each nullable number or
 * boolean is preceded by a 0/1 presence int, and each collection by its size, so the CREATOR's
 * reader must consume values in exactly this sequence.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import ai.leonardo.style.Gemini25FlashModel
import ai.leonardo.style.GeminiImage2Model
import ai.leonardo.style.GptImage1Model
import ai.leonardo.style.ModelVersion
import ai.leonardo.style.NanoBanana2Model
import ai.leonardo.style.UnknownModel
import app.presets.VideoModelConfig
import java.time.ZonedDateTime
import app.generation5.Version as PromptMagicVersion
import app.generation5.NamedItem as LayoutSettings
import java.util.Locale

data class GenerationDetails(
    val id: String,
    val quantity: Int,
    val status: LazyLabelItem,
    val createdAt: ZonedDateTime,
    val prompt: String,
    val width: Int,
    val height: Int,
    val finalWidth: Int?,
    val finalHeight: Int?,
    val promptMagic: Boolean,
    val promptMagicHighContrast: Boolean,
    val promptMagicVersion: PromptMagicVersion?,
    val promptMagicStrength: Double?,
    val tiling: Boolean,
    val transparency: Boolean,
    val negativePrompt: String?,
    val scheduler: SharedSpec?,
    val seed: String?,
    val source: ParcelableResult?,
    val steps: Int?,
    val sdVersion: ModelVersion?,
    val guidanceScale: Double?,
    val initStrength: Double?,
    val alchemy: Boolean,
    val isUltra: Boolean,
    val photoReal: Boolean,
    val photoRealVersion: LayoutSettings?,
    val photoRealDepth: DepthLevel?,
    val style: ParcelableHolder,
    val highResolution: Boolean?,
    val expandedDomain: Boolean?,
    val contrastRatio: Double?,
    val coreModel: String,
    val isPublic: Boolean,
    val elements: List<GenerationElement>,
    val modelId: String?,
    val imageToImageWeight: Double?,
    val imagePromptWeight: Double?,
    val alriRenWeights: List<AlriRenWeight>,
    val contextImages: List<ContextImage>?,
    val motionResolution: String?,
    val motionStrength: Int?,
    val motionVersion: NamedValue?,
    val motionHasAudio: Boolean?,
    val motionDurationSeconds: Int?,
    val imageToVideo: Boolean?,
    val promptModerationClassifications: MutableSet<String>,
    val presetUsedIds: List<PresetUsed>?,
    val outputType: ParcelableBase,
) : Parcelable {
    // Prefers the final dimensions; falls back to the requested ones, or 1 when neither is usable.
    fun getAspectRatio(): Float {
        // The final size is used only when both final values are present and positive. For
        // example, finalWidth 1024 with finalHeight 0 falls through to the requested size, and
        // width 832 with height 1216 gives about 0.684.
        if (finalHeight == null || finalWidth == null || finalHeight <= 0 || finalWidth <= 0) {
            // Returning 1 here and below avoids dividing by zero and never yields a zero or
            // negative ratio.
            if (height <= 0) {
                return 1f
            }

            if (width <= 0) {
                return 1f
            }
            return width.toFloat() / height.toFloat()
        }
        return finalWidth.toFloat() / finalHeight.toFloat()
    }

    // An explicit flag always wins. Without one, audio is inferred when the motion version's
    // value, uppercased, appears in the configured video model names. With no flag and no version
    // the answer is false.
    fun hasMotionAudio(): Boolean {
        if (motionHasAudio != null) {
            return motionHasAudio
        }
        if (motionVersion != null) {
            val videoModelNames = VideoModelConfig.videoModelNames
            // Locale.ROOT keeps the uppercasing independent of the device language, so a match
            // does not vary with locale-specific case rules.
            val upperCase = motionVersion.value.uppercase(Locale.ROOT)
            return videoModelNames.contains(upperCase)
        }
        return false
    }
    fun isStandardImage(): Boolean {
        // A null sdVersion passes all four version checks, so it counts as standard unless the
        // output type is Video.
        return !isSpecialVersion() && !isLegacyVersion() && !isDefaultVersion() && sdVersion !is UnknownModel && outputType !is Video
    }
    fun isLegacyVersion(): Boolean {
        // The lazy value is cast to a List and membership uses equals. A cast failure would throw
        // here rather than return false.
        return sdVersion != null && (ModelVersion.lazyDisplayName.value as List<*>).contains(sdVersion)
    }
    fun isDefaultVersion(): Boolean {
        return sdVersion == GptImage1Model
    }
    fun isSpecialVersion(): Boolean {
        // Matching is by equality against these three model objects only.
        return sdVersion == Gemini25FlashModel || sdVersion == GeminiImage2Model || sdVersion == NanoBanana2Model
    }
    fun isImageToVideoMotion(): Boolean {
        // Both conditions must hold. A null imageToVideo counts as false even when the motion
        // version matches.
        return motionVersion == ModelVersionV2.V2Instance && imageToVideo == true
    }
    override fun describeContents(): Int {
        return 0
    }
    // The write order is a contract with the reader in CREATOR. Adding, removing or reordering a
    // field here needs the same change there, or every later value is read misaligned.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(quantity)
        dest.writeParcelable(status, flags)
        dest.writeSerializable(createdAt)
        dest.writeString(prompt)
        dest.writeInt(width)
        dest.writeInt(height)
        // Presence-flag pattern: 0 alone means null, while 1 is followed by the value. A null and
        // a zero value therefore stay distinguishable after unparceling.
        if (this.finalWidth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.finalWidth)
        }
        if (this.finalHeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.finalHeight)
        }
        dest.writeInt(if (this.promptMagic) 1 else 0)
        dest.writeInt(if (this.promptMagicHighContrast) 1 else 0)
        dest.writeParcelable(this.promptMagicVersion, flags)
        if (this.promptMagicStrength == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.promptMagicStrength)
        }
        dest.writeInt(if (this.tiling) 1 else 0)
        dest.writeInt(if (this.transparency) 1 else 0)
        dest.writeString(this.negativePrompt)
        dest.writeParcelable(this.scheduler, flags)
        dest.writeString(this.seed)
        dest.writeParcelable(this.source, flags)
        if (this.steps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.steps)
        }
        dest.writeParcelable(this.sdVersion, flags)
        if (this.guidanceScale == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.guidanceScale)
        }
        if (this.initStrength == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.initStrength)
        }
        dest.writeInt(if (this.alchemy) 1 else 0)
        dest.writeInt(if (this.isUltra) 1 else 0)
        dest.writeInt(if (this.photoReal) 1 else 0)
        dest.writeParcelable(this.photoRealVersion, flags)
        if (this.photoRealDepth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The depth is stored by its enum name rather than its ordinal, so reordering the
            // enum's constants does not change what the reader sees.
            dest.writeString(this.photoRealDepth.name)
        }
        dest.writeParcelable(this.style, flags)
        if (this.highResolution == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A nullable boolean takes two ints, the presence flag and then 1 or 0 for the value.
            dest.writeInt(if (this.highResolution) 1 else 0)
        }
        if (this.expandedDomain == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.expandedDomain) 1 else 0)
        }
        if (this.contrastRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.contrastRatio)
        }
        dest.writeString(this.coreModel)
        dest.writeInt(if (this.isPublic) 1 else 0)
        // The count goes first so the reader knows how many items to rebuild. Items write
        // themselves directly rather than through writeParcelable, so no class name is recorded
        // and the reader must already know the item type.
        dest.writeInt(elements.size)
        val iterator = elements.iterator()
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(dest, flags)
        }
        dest.writeString(this.modelId)
        if (this.imageToImageWeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.imageToImageWeight)
        }
        if (this.imagePromptWeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.imagePromptWeight)
        }
        dest.writeInt(this.alriRenWeights.size)
        val iterator2 = this.alriRenWeights.iterator()
        while (iterator2.hasNext()) {
            iterator2.next().writeToParcel(dest, flags)
        }
        // A null list writes just 0, while an empty list writes 1 then size 0, so null and empty
        // survive the round trip as different values.
        if (this.contextImages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.contextImages.size)
            val iterator3 = this.contextImages.iterator()
            while (iterator3.hasNext()) {
                iterator3.next().writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.motionResolution)
        if (this.motionStrength == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.motionStrength)
        }
        dest.writeParcelable(this.motionVersion, flags)
        if (this.motionHasAudio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.motionHasAudio) 1 else 0)
        }
        if (this.motionDurationSeconds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.motionDurationSeconds)
        }
        if (this.imageToVideo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.imageToVideo) 1 else 0)
        }
        // Strings are written in the set's iteration order. Duplicates cannot occur because the
        // source is a set.
        dest.writeInt(this.promptModerationClassifications.size)
        val iterator4 = this.promptModerationClassifications.iterator()
        while (iterator4.hasNext()) {
            dest.writeString(iterator4.next())
        }
        // Same null-versus-empty encoding as the context images: a presence flag, then the size,
        // then each item writing itself.
        if (this.presetUsedIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.presetUsedIds.size)
            val iterator5 = this.presetUsedIds.iterator()
            while (iterator5.hasNext()) {
                iterator5.next().writeToParcel(dest, flags)
            }
        }
        // outputType is the last value in the stream, so the reader's final read must be this
        // parcelable.
        dest.writeParcelable(this.outputType, flags)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerationDetails> = ModelCreator2(19)
    }
}

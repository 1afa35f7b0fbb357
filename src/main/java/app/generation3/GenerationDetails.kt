/*
 * The settings a generation was requested with (prompt, size, model, styles, strengths, motion
 * options), as the generation-params mapper builds them from the server fragment. Generation and
 * GenerationGroup hold one each and parcel it inline, in the field order TypeParcelCreator's
 * kind 22 reads back.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import ai.leonardo.style.ModelVersion
import java.time.ZonedDateTime

/**
 * One generation request's parameters. Constructor order is the parcel order (the sample
 * fixture fills it by position); names follow the generation-params mapper.
 */
data class GenerationDetails(
  val id: String,
  val quantity: Int,
  val status: ParcelableSubject,
  val createdAt: ZonedDateTime,
  val prompt: String,
  val imageWidth: Int,
  val imageHeight: Int,
  val finalWidth: Int?,
  val finalHeight: Int?,
  val promptMagic: Boolean,
  val highContrast: Boolean,
  val promptMagicVersion: ParcelableProvider?,
  val promptMagicStrength: Double?,
  val tiling: Boolean,
  val isTransparent: Boolean,
  val negativePrompt: String?,
  val source: ParcelableRecord?,
  val seed: String?,
  val sampler: ParcelableDefaults?,
  val steps: Int?,
  val modelVersion: ModelVersion?,
  val guidanceScale: Double?,
  val initStrength: Double?,
  val alchemy: Boolean,
  val ultra: Boolean,
  val photoReal: Boolean,
  val photoRealVersion: ParcelableTitled?,
  val photoRealStrength: Depth?,
  val presetStyle: ParcelableSettings?,
  val isHighResolution: Boolean?,
  val expandedDomain: Boolean?,
  val contrastRatio: Double?,
  val coreModel: String?,
  val isPublic: Boolean,
  val elements: List<GenerationElement>,
  val customModelId: String?,
  val imageToImageStrength: Double?,
  val imagePromptStrength: Double?,
  val controlNets: List<PricedItem>,
  val contextImageIds: List<ScalarValue>?,
  val motionResolution: String?,
  val motionDuration: Int?,
  val motionModel: ParcelableLabeled?,
  val motionHasAudio: Boolean?,
  val motionStrength: Int?,
  val imageToVideo: Boolean?,
  val contentSafetyClassifications: Set<String?>,
  val presets: List<PresetUsed>?,
  val outputType: ParcelableAsset?,
) : Parcelable {
  /** The image width (same as imageWidth), as the list and detail screens read it. */
  val width: Int get() = imageWidth

  /** The image height (same as imageHeight), as the list and detail screens read it. */
  val height: Int get() = imageHeight

  /**
   * The identifier of the model the generation was made with (its custom model id), as the model
   * catalogue keys its models; null when the server gave none.
   */
  val modelName: String? get() = customModelId

  /** The preset style the generation was made with (presetStyle), as the info sheet reads it. */
  val style: ParcelableSettings? get() = presetStyle

  override fun describeContents(): Int = 0

  /**
   * Writes every field in constructor order; TypeParcelCreator's kind 22 reads them back in the
   * same order. Nullable values go as a presence int and then the value.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeInt(quantity)
    dest.writeParcelable(status, flags)
    dest.writeSerializable(createdAt)
    dest.writeString(prompt)
    dest.writeInt(imageWidth)
    dest.writeInt(imageHeight)
    writeNullableInt(dest, finalWidth)
    writeNullableInt(dest, finalHeight)
    dest.writeInt(if (promptMagic) 1 else 0)
    dest.writeInt(if (highContrast) 1 else 0)
    dest.writeParcelable(promptMagicVersion, flags)
    writeNullableDouble(dest, promptMagicStrength)
    dest.writeInt(if (tiling) 1 else 0)
    dest.writeInt(if (isTransparent) 1 else 0)
    dest.writeString(negativePrompt)
    dest.writeParcelable(source, flags)
    dest.writeString(seed)
    dest.writeParcelable(sampler, flags)
    writeNullableInt(dest, steps)
    dest.writeParcelable(modelVersion, flags)
    writeNullableDouble(dest, guidanceScale)
    writeNullableDouble(dest, initStrength)
    dest.writeInt(if (alchemy) 1 else 0)
    dest.writeInt(if (ultra) 1 else 0)
    dest.writeInt(if (photoReal) 1 else 0)
    dest.writeParcelable(photoRealVersion, flags)
    // The strength goes by its constant's name, after a presence int.
    if (photoRealStrength == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeString(photoRealStrength.name)
    }
    dest.writeParcelable(presetStyle, flags)
    writeNullableBoolean(dest, isHighResolution)
    writeNullableBoolean(dest, expandedDomain)
    writeNullableDouble(dest, contrastRatio)
    dest.writeString(coreModel)
    dest.writeInt(if (isPublic) 1 else 0)
    dest.writeInt(elements.size)
    for (it in elements) it.writeToParcel(dest, flags)
    dest.writeString(customModelId)
    writeNullableDouble(dest, imageToImageStrength)
    writeNullableDouble(dest, imagePromptStrength)
    dest.writeInt(controlNets.size)
    for (it in controlNets) it.writeToParcel(dest, flags)
    // A null list writes only its zero presence int, so null and empty stay distinct.
    if (contextImageIds == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(contextImageIds.size)
      for (it in contextImageIds) it.writeToParcel(dest, flags)
    }
    dest.writeString(motionResolution)
    writeNullableInt(dest, motionDuration)
    dest.writeParcelable(motionModel, flags)
    writeNullableBoolean(dest, motionHasAudio)
    writeNullableInt(dest, motionStrength)
    writeNullableBoolean(dest, imageToVideo)
    dest.writeInt(contentSafetyClassifications.size)
    for (it in contentSafetyClassifications) dest.writeString(it)
    if (presets == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(presets.size)
      for (it in presets) it.writeToParcel(dest, flags)
    }
    dest.writeParcelable(outputType, flags)
  }

  private fun writeNullableInt(dest: Parcel, value: Int?) {
    if (value == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(value)
    }
  }

  private fun writeNullableDouble(dest: Parcel, value: Double?) {
    if (value == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeDouble(value)
    }
  }

  // A nullable boolean is a presence int and then 1 or 0.
  private fun writeNullableBoolean(dest: Parcel, value: Boolean?) {
    if (value == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(if (value) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR = TypeParcelCreator<GenerationDetails>(22)
  }
}

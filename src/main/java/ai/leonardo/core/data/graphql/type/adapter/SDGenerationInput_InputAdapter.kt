/*
 * Turns an SDGenerationInput, which carries the many settings of an image generation, into JSON
 * name/value pairs and rejects any attempt to read one back. toJson visits the fields in a fixed,
 * mostly alphabetical order. Every field except prompt is an Optional and is written only when
 * Present, while prompt is written on every call. Scalars go through the nullable Boolean, String,
 * Int and Double adapters, lists through Adapters.list, nested inputs through Adapters.obj over
 * their own input adapters, and transparency through TransparencyType_ResponseAdapter. No
 * beginObject or endObject is called, so the caller must already have an object open.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.SDGenerationInput
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

/** Input adapter for [SDGenerationInput] — write-only; reading one throws. */
object SDGenerationInput_InputAdapter : Adapter<SDGenerationInput> {
  /**
   * Nothing is returned; the output is the pairs written to writer. With prompt set and only width
   * Present, exactly two keys are emitted, prompt then width, because every other block fails its
   * Present check.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SDGenerationInput,
  ) {
    // Each block pairs one writer.name with one value call inside the Present check. Moving the
    // name outside the check would leave a key without a value for Absent fields. A Present
    // holding null passes the check, so its key is still written.
    if (value.alchemy is Present) {
      writer.name("alchemy")
      // Boolean flags such as alchemy, canvasRequest and nsfw use NullableBooleanAdapter under
      // present, which is given the whole Optional rather than its content.
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.alchemy)
    }
    if (value.canvasInitId is Present) {
      writer.name("canvasInitId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.canvasInitId)
    }
    if (value.canvasMaskId is Present) {
      writer.name("canvasMaskId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.canvasMaskId)
    }
    if (value.canvasRequest is Present) {
      writer.name("canvasRequest")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.canvasRequest)
    }
    if (value.canvasRequestType is Present) {
      writer.name("canvasRequestType")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.canvasRequestType)
    }
    if (value.collectionIds is Present) {
      writer.name("collectionIds")
      // The element adapter is the non-null DoubleAdapter, so the list as a whole may be null but
      // its entries may not. The ids are carried as Double, not Int.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.DoubleAdapter))).toJson(writer, customScalarAdapters,
          value.collectionIds)
    }
    if (value.contextImages is Present) {
      writer.name("contextImages")
      // contextImages, controlnets, elements and userElements share one shape: a nullable list of
      // nested input objects. Each element is written through Adapters.obj over that type's input
      // adapter, with the same false flag used throughout these adapters.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(ContextImagesInput_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value.contextImages)
    }
    if (value.contrast is Present) {
      writer.name("contrast")
      Adapters.present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.contrast)
    }
    if (value.contrastRatio is Present) {
      writer.name("contrastRatio")
      Adapters.present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.contrastRatio)
    }
    if (value.controlnets is Present) {
      writer.name("controlnets")
      // The key controlnets is filled with elements written by AlrirenInput_InputAdapter. Renaming
      // the key changes only the wire name, not the element shape.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(AlrirenInput_InputAdapter, false)))).toJson(writer,
          customScalarAdapters, value.controlnets)
    }
    if (value.dilate_mask is Present) {
      writer.name("dilate_mask")
      // Whole-number settings (dilate_mask, height, image_size, num_images, num_inference_steps,
      // presetId, width) go through NullableIntAdapter. Fractional weights and strengths such as
      // guidance_scale, init_strength and contrast use NullableDoubleAdapter. Swapping an adapter
      // also requires changing the field's Kotlin type in SDGenerationInput, since the adapter's
      // type parameter must match the Optional's content.
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.dilate_mask)
    }
    if (value.elements is Present) {
      writer.name("elements")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(ElementInput_InputAdapter, false)))).toJson(writer,
          customScalarAdapters, value.elements)
    }
    if (value.enhancePrompt is Present) {
      writer.name("enhancePrompt")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.enhancePrompt)
    }
    if (value.enhancePromptInstruction is Present) {
      writer.name("enhancePromptInstruction")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.enhancePromptInstruction)
    }
    if (value.expandedDomain is Present) {
      writer.name("expandedDomain")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.expandedDomain)
    }
    if (value.fantasyAvatar is Present) {
      writer.name("fantasyAvatar")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.fantasyAvatar)
    }
    if (value.guidance_scale is Present) {
      writer.name("guidance_scale")
      Adapters.present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.guidance_scale)
    }
    if (value.height is Present) {
      writer.name("height")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.height)
    }
    if (value.highContrast is Present) {
      writer.name("highContrast")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.highContrast)
    }
    if (value.highResolution is Present) {
      writer.name("highResolution")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.highResolution)
    }
    if (value.imagePromptWeight is Present) {
      writer.name("imagePromptWeight")
      Adapters.present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.imagePromptWeight)
    }
    if (value.imagePrompts is Present) {
      writer.name("imagePrompts")
      // Unlike collectionIds, the elements here use NullableStringAdapter, so both the list and
      // each entry in it may be null.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter))).toJson(writer,
          customScalarAdapters, value.imagePrompts)
    }
    if (value.image_size is Present) {
      writer.name("image_size")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.image_size)
    }
    if (value.init_generation_image_id is Present) {
      writer.name("init_generation_image_id")
      // init_generation_image_id and init_image_id are written as independent keys. Nothing here
      // prevents both from being Present in one request.
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.init_generation_image_id)
    }
    if (value.init_image_id is Present) {
      writer.name("init_image_id")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.init_image_id)
    }
    if (value.init_strength is Present) {
      writer.name("init_strength")
      Adapters.present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.init_strength)
    }
    if (value.leonardoMagic is Present) {
      writer.name("leonardoMagic")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.leonardoMagic)
    }
    if (value.leonardoMagicVersion is Present) {
      writer.name("leonardoMagicVersion")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.leonardoMagicVersion)
    }
    if (value.modelId is Present) {
      writer.name("modelId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.modelId)
    }
    if (value.negative_prompt is Present) {
      writer.name("negative_prompt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.negative_prompt)
    }
    if (value.nsfw is Present) {
      writer.name("nsfw")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.nsfw)
    }
    if (value.num_images is Present) {
      writer.name("num_images")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.num_images)
    }
    if (value.num_inference_steps is Present) {
      writer.name("num_inference_steps")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.num_inference_steps)
    }
    if (value.officialModelId is Present) {
      writer.name("officialModelId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.officialModelId)
    }
    if (value.photoReal is Present) {
      writer.name("photoReal")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.photoReal)
    }
    if (value.photoRealStrength is Present) {
      writer.name("photoRealStrength")
      Adapters.present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters,
          value.photoRealStrength)
    }
    if (value.photoRealVersion is Present) {
      writer.name("photoRealVersion")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.photoRealVersion)
    }
    if (value.poseToImage is Present) {
      writer.name("poseToImage")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.poseToImage)
    }
    if (value.poseToImageType is Present) {
      writer.name("poseToImageType")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.poseToImageType)
    }
    if (value.presetId is Present) {
      writer.name("presetId")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.presetId)
    }
    if (value.presetStyle is Present) {
      writer.name("presetStyle")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.presetStyle)
    }
    // prompt is the only field written without a Present check. It is a required, non-null String,
    // so its key always appears, placed alphabetically between presetStyle and
    // promptMagicStrength.
    writer.name("prompt")
    // StringAdapter is used directly, without present or nullable, because the field is neither an
    // Optional nor nullable; wrapping it would not type-check.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.prompt)
    if (value.promptMagicStrength is Present) {
      writer.name("promptMagicStrength")
      Adapters.present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.promptMagicStrength)
    }
    if (value.public is Present) {
      writer.name("public")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.public)
    }
    if (value.scheduler is Present) {
      writer.name("scheduler")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.scheduler)
    }
    if (value.sd_version is Present) {
      writer.name("sd_version")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.sd_version)
    }
    if (value.seed is Present) {
      writer.name("seed")
      // seed is carried as a Double rather than an Int, so values above Int.MAX_VALUE (2147483647)
      // still fit. Integers above 2^53 (9007199254740992), however, cannot all be held exactly in
      // a Double.
      Adapters.present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.seed)
    }
    if (value.styleUUID is Present) {
      writer.name("styleUUID")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.styleUUID)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.tiling is Present) {
      writer.name("tiling")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.tiling)
    }
    if (value.transparency is Present) {
      writer.name("transparency")
      // transparency is written through TransparencyType_ResponseAdapter, which emits the value's
      // rawValue string, wrapped in nullable and present like the scalar fields.
      Adapters.present(Adapters.nullable(TransparencyType_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.transparency)
    }
    if (value.ultra is Present) {
      writer.name("ultra")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.ultra)
    }
    if (value.unzoom is Present) {
      writer.name("unzoom")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.unzoom)
    }
    if (value.unzoomAmount is Present) {
      writer.name("unzoomAmount")
      Adapters.present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.unzoomAmount)
    }
    if (value.upscaleRatio is Present) {
      writer.name("upscaleRatio")
      Adapters.present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.upscaleRatio)
    }
    if (value.userElements is Present) {
      writer.name("userElements")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(UserElementInput_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value.userElements)
    }
    if (value.weighting is Present) {
      writer.name("weighting")
      Adapters.present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.weighting)
    }
    if (value.width is Present) {
      writer.name("width")
      // width is written as a separate key from height. Neither block checks that the other is
      // Present, so either may be sent alone.
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Always throws IllegalStateException without reading from reader, so parsing this type from a
   * response fails immediately rather than producing a partial object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SDGenerationInput {
    throw IllegalStateException("Input type used in output position")
  }
}

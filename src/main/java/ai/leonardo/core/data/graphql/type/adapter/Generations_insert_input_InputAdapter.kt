package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_insert_input
import b2.Strings
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializer for Generations_insert_input that only writes JSON. The object keeps no state, so one
 * instance serves every call; everything it needs comes in as arguments.
 */
object Generations_insert_input_InputAdapter : Adapter<Generations_insert_input> {
  /**
   * Input types are only ever sent to the server and never read back. Reaching this method means
   * the type was wired into a response position, and failing fast there is better than returning a
   * half-built object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Writes the fields in a fixed order, sorted by key name by character code. For example,
   * "canvasRequest" comes before "canvas_init_image" because 'R' sorts below '_', and "imageWidth"
   * comes before "image_prompts_on_generations". JSON does not need any order, but keeping this
   * one makes repeated requests produce identical bytes. A new field should go in at its sorted
   * place.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_insert_input,
  ) {
    // Every field follows the same rule. If it is not Present, neither its key nor its value is
    // written, so the server sees the field as left out. An input with no Present fields produces
    // no keys at all. The field is passed to the value writer still wrapped, not unwrapped here.
    if(value.alchemy is Present) {
      // The key string and the value call stay together in one branch. Moving either one out on
      // its own would pair a key with the wrong value or leave a key with no value.
      writer.name("alchemy")
      // The value adapter is picked per field. Swapping it for another one changes how that
      // field's value is encoded, even though the key stays the same.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.alchemy)
    }
    if(value.api is Present) {
      writer.name("api")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.api)
    }
    if(value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.apiDollarCost)
    }
    if(value.apiKeyId is Present) {
      writer.name("apiKeyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.apiKeyId)
    }
    if(value.canvasInitImageId is Present) {
      writer.name("canvasInitImageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.canvasInitImageId)
    }
    if(value.canvasMaskImageId is Present) {
      writer.name("canvasMaskImageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.canvasMaskImageId)
    }
    if(value.canvasRequest is Present) {
      writer.name("canvasRequest")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.canvasRequest)
    }
    // Relation fields hand the value to that relation's own InputAdapter, always with false as the
    // second argument. The same customScalarAdapters is passed down, so nested inputs encode
    // custom scalars the same way as the top level.
    if(value.canvas_init_image is Present) {
      writer.name("canvas_init_image")
      Canvas_init_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.canvas_init_image)
    }
    if(value.canvas_init_image_mask is Present) {
      writer.name("canvas_init_image_mask")
      Canvas_init_image_masks_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.canvas_init_image_mask)
    }
    if(value.category is Present) {
      writer.name("category")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.category)
    }
    if(value.contrastRatio is Present) {
      writer.name("contrastRatio")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.contrastRatio)
    }
    if(value.controlnetsUsed is Present) {
      writer.name("controlnetsUsed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.controlnetsUsed)
    }
    if(value.coreModel is Present) {
      writer.name("coreModel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.coreModel)
    }
    if(value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if(value.custom_model is Present) {
      writer.name("custom_model")
      Custom_models_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.custom_model)
    }
    if(value.expandedDomain is Present) {
      writer.name("expandedDomain")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.expandedDomain)
    }
    if(value.fantasyAvatar is Present) {
      writer.name("fantasyAvatar")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.fantasyAvatar)
    }
    if(value.flagged is Present) {
      writer.name("flagged")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.flagged)
    }
    // generated_image and generated_images are different keys with different adapters. The first
    // uses the obj_rel input adapter and the second uses the arr_rel one, so the two must not be
    // swapped.
    if(value.generated_image is Present) {
      writer.name("generated_image")
      Generated_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image)
    }
    // This key holds a single nested object: its adapter is an obj_rel one, like generated_image.
    if(value.generated_image_variation_upscale is Present) {
      writer.name("generated_image_variation_upscale")
      Generated_image_variation_upscales_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_upscale)
    }
    // Every arr_rel field, such as generated_images, notes, reports and styles, goes through its
    // own list-relation adapter. These fields are written only when Present, the same as the
    // scalar fields.
    if(value.generated_images is Present) {
      writer.name("generated_images")
      Generated_images_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generated_images)
    }
    if(value.generation_context_images is Present) {
      writer.name("generation_context_images")
      Generation_context_images_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_context_images)
    }
    if(value.generation_controlnets is Present) {
      writer.name("generation_controlnets")
      Generation_alriren_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_controlnets)
    }
    if(value.generation_elements is Present) {
      writer.name("generation_elements")
      Generation_elements_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generation_elements)
    }
    if(value.generation_feedbacks is Present) {
      writer.name("generation_feedbacks")
      Generation_feedback_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_feedbacks)
    }
    if(value.generation_presets_useds is Present) {
      writer.name("generation_presets_useds")
      Generation_presets_used_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_presets_useds)
    }
    if(value.generation_prompt_segments is Present) {
      writer.name("generation_prompt_segments")
      Generation_prompt_segment_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_prompt_segments)
    }
    // The key is generations_api_key, but it is encoded with
    // Api_keys_obj_rel_insert_input_InputAdapter. It sits near apiKeyId in meaning, yet in the
    // sorted order it is far away.
    if(value.generations_api_key is Present) {
      writer.name("generations_api_key")
      Api_keys_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generations_api_key)
    }
    if(value.generations_metadata is Present) {
      writer.name("generations_metadata")
      Generations_metadata_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations_metadata)
    }
    if(value.guidanceScale is Present) {
      writer.name("guidanceScale")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.guidanceScale)
    }
    if(value.highContrast is Present) {
      writer.name("highContrast")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.highContrast)
    }
    if(value.highResolution is Present) {
      writer.name("highResolution")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.highResolution)
    }
    // id is written only when Present, like every other field. When it is left out, nothing here
    // supplies a value.
    if(value.id is Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.imageAspectRatio is Present) {
      writer.name("imageAspectRatio")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.imageAspectRatio)
    }
    if(value.imageHeight is Present) {
      writer.name("imageHeight")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.imageHeight)
    }
    if(value.imagePromptStrength is Present) {
      writer.name("imagePromptStrength")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.imagePromptStrength)
    }
    if(value.imageToImage is Present) {
      writer.name("imageToImage")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.imageToImage)
    }
    if(value.imageToVideo is Present) {
      writer.name("imageToVideo")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.imageToVideo)
    }
    if(value.imageWidth is Present) {
      writer.name("imageWidth")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.imageWidth)
    }
    if(value.image_prompts_on_generations is Present) {
      writer.name("image_prompts_on_generations")
      Image_prompts_on_generations_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.image_prompts_on_generations)
    }
    if(value.inferenceSteps is Present) {
      writer.name("inferenceSteps")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.inferenceSteps)
    }
    if(value.initGeneratedImageId is Present) {
      writer.name("initGeneratedImageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.initGeneratedImageId)
    }
    if(value.initImageId is Present) {
      writer.name("initImageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.initImageId)
    }
    if(value.initStrength is Present) {
      writer.name("initStrength")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.initStrength)
    }
    if(value.initType is Present) {
      writer.name("initType")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.initType)
    }
    if(value.initUpscaledImageId is Present) {
      writer.name("initUpscaledImageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.initUpscaledImageId)
    }
    if(value.initVariationId is Present) {
      writer.name("initVariationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.initVariationId)
    }
    if(value.init_image is Present) {
      writer.name("init_image")
      Init_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.init_image)
    }
    if(value.is3d is Present) {
      writer.name("is3d")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is3d)
    }
    if(value.isStoryboard is Present) {
      writer.name("isStoryboard")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isStoryboard)
    }
    if(value.liveCanvas is Present) {
      writer.name("liveCanvas")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.liveCanvas)
    }
    if(value.liveGen is Present) {
      writer.name("liveGen")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.liveGen)
    }
    if(value.modelId is Present) {
      writer.name("modelId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.modelId)
    }
    if(value.motion is Present) {
      writer.name("motion")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.motion)
    }
    if(value.motionDurationSeconds is Present) {
      writer.name("motionDurationSeconds")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.motionDurationSeconds)
    }
    if(value.motionFrameInterpolation is Present) {
      writer.name("motionFrameInterpolation")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.motionFrameInterpolation)
    }
    if(value.motionGenerationResolution is Present) {
      writer.name("motionGenerationResolution")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.motionGenerationResolution)
    }
    if(value.motionHasAudio is Present) {
      writer.name("motionHasAudio")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.motionHasAudio)
    }
    if(value.motionLora is Present) {
      writer.name("motionLora")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.motionLora)
    }
    if(value.motionLoraAlpha is Present) {
      writer.name("motionLoraAlpha")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.motionLoraAlpha)
    }
    if(value.motionModel is Present) {
      writer.name("motionModel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.motionModel)
    }
    if(value.motionModule is Present) {
      writer.name("motionModule")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.motionModule)
    }
    if(value.motionNumInterpolations is Present) {
      writer.name("motionNumInterpolations")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.motionNumInterpolations)
    }
    if(value.motionOfficialModelId is Present) {
      writer.name("motionOfficialModelId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.motionOfficialModelId)
    }
    if(value.motionStrength is Present) {
      writer.name("motionStrength")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.motionStrength)
    }
    if(value.negativePrompt is Present) {
      writer.name("negativePrompt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.negativePrompt)
    }
    if(value.negativeStylePrompt is Present) {
      writer.name("negativeStylePrompt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.negativeStylePrompt)
    }
    if(value.notes is Present) {
      writer.name("notes")
      Generation_notes_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.notes)
    }
    if(value.nsfw is Present) {
      writer.name("nsfw")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.nsfw)
    }
    if(value.outputType is Present) {
      writer.name("outputType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.outputType)
    }
    if(value.photoReal is Present) {
      writer.name("photoReal")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.photoReal)
    }
    if(value.photoRealStrength is Present) {
      writer.name("photoRealStrength")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.photoRealStrength)
    }
    if(value.photoRealVersion is Present) {
      writer.name("photoRealVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.photoRealVersion)
    }
    if(value.poseImage2Image is Present) {
      writer.name("poseImage2Image")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.poseImage2Image)
    }
    if(value.poseImage2ImageType is Present) {
      writer.name("poseImage2ImageType")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.poseImage2ImageType)
    }
    if(value.poseImage2ImageWeight is Present) {
      writer.name("poseImage2ImageWeight")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.poseImage2ImageWeight)
    }
    if(value.presetStyle is Present) {
      writer.name("presetStyle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.presetStyle)
    }
    if(value.prompt is Present) {
      writer.name("prompt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.prompt)
    }
    if(value.promptMagic is Present) {
      writer.name("promptMagic")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.promptMagic)
    }
    if(value.promptMagicStrength is Present) {
      writer.name("promptMagicStrength")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.promptMagicStrength)
    }
    if(value.promptMagicVersion is Present) {
      writer.name("promptMagicVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.promptMagicVersion)
    }
    if(value.prompt_moderations is Present) {
      writer.name("prompt_moderations")
      Prompt_moderation_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.prompt_moderations)
    }
    if(value.public is Present) {
      writer.name("public")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.public)
    }
    if(value.quantity is Present) {
      writer.name("quantity")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.quantity)
    }
    if(value.reports is Present) {
      writer.name("reports")
      Reports_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.reports)
    }
    // reposeInitImageId uses the same value adapter as apiDollarCost and seed, not the one used by
    // the other ...ImageId fields. Changing it would change how this id is encoded.
    if(value.reposeInitImageId is Present) {
      writer.name("reposeInitImageId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.reposeInitImageId)
    }
    if(value.scheduler is Present) {
      writer.name("scheduler")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.scheduler)
    }
    if(value.sdVersion is Present) {
      writer.name("sdVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sdVersion)
    }
    if(value.seed is Present) {
      writer.name("seed")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.seed)
    }
    if(value.source is Present) {
      writer.name("source")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.source)
    }
    if(value.status is Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }
    if(value.styleUUID is Present) {
      writer.name("styleUUID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.styleUUID)
    }
    if(value.styles is Present) {
      writer.name("styles")
      Generation_style_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.styles)
    }
    // team is one of only two relation fields not built through the Adapters chain. It goes
    // through Strings.presentTeam instead, still with its nested InputAdapter and false. A change
    // to the Adapters-based relation pattern does not reach this field.
    if(value.team is Present) {
      writer.name("team")
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.team)
    }
    // teamId uses the same value adapter as apiDollarCost, not the one used by userId. The two ids
    // are encoded differently.
    if(value.teamId is Present) {
      writer.name("teamId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if(value.textToVideo is Present) {
      writer.name("textToVideo")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.textToVideo)
    }
    if(value.tiling is Present) {
      writer.name("tiling")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.tiling)
    }
    if(value.tokenCost is Present) {
      writer.name("tokenCost")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
    if(value.transparency is Present) {
      writer.name("transparency")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.transparency)
    }
    if(value.ultra is Present) {
      writer.name("ultra")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.ultra)
    }
    if(value.universalNorvevel is Present) {
      writer.name("universalNorvevel")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.universalNorvevel)
    }
    if(value.unzoom is Present) {
      writer.name("unzoom")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.unzoom)
    }
    if(value.unzoomAmount is Present) {
      writer.name("unzoomAmount")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.unzoomAmount)
    }
    if(value.updatedAt is Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    // user is the other relation field that goes through a Strings helper, presentUser, instead of
    // the Adapters chain. It takes the same nested-adapter and false arguments as team.
    if(value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.user)
    }
    // userId is the last key in the sorted order, so a new field whose name sorts after it goes
    // below this branch.
    if(value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}

/*
 * Writes a Generations_insert_input value as JSON name/value pairs through Apollo's JsonWriter,
 * and only in that direction. toJson checks each field for Optional.Present in a fixed ASCII order
 * of field names. For each present field it calls d0 on the writer with the field's name, then
 * calls x on an adapter chosen for that field. Plain fields use Adapters.e wrapped around one of
 * Adapters.i, g, f, h or j. Nested relationship inputs use Adapters.e(Adapters.b(Adapters.c(...,
 * false))), except team and user, which use Apollo's obj, nullable and present chain. Every call
 * receives the same writer and customScalarAdapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * The object has no fields, so what it produces depends only on the writer, customScalarAdapters
 * and value passed to toJson.
 */
object Generations_insert_input_InputAdapter : Adapter<Generations_insert_input> {
  /**
   * Always throws IllegalStateException and never touches reader, so any attempt to parse this
   * type from a response fails at once instead of returning a partial object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Emits only the pairs for present fields and never begins or ends a JSON object itself, so the
   * caller must have one open on writer before this runs and must close it afterwards. Example: if
   * prompt is Present("cat") and every other field is Absent, the only calls made are d0("prompt")
   * followed by one x call carrying value.prompt.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_insert_input,
  ) {
    // The `is Present` test separates Optional.Present from Optional.Absent. An absent field leads
    // to no call on the writer at all, neither d0 nor x, so it is left out rather than sent as
    // null. A Present that wraps null still enters the branch. Every field below is guarded the
    // same way.
    if(value.alchemy is Present) {
      writer.d0("alchemy")
      // x receives the whole Optional, value.alchemy, not the value inside it. Adapters.i is also
      // the inner adapter for api, canvasRequest, controlnetsUsed, flagged, nsfw, public and the
      // other fields that pass it below. Moving a field to another inner adapter changes how that
      // field is written.
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.alchemy)
    }
    if(value.api is Present) {
      writer.d0("api")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.api)
    }
    if(value.apiDollarCost is Present) {
      writer.d0("apiDollarCost")
      // Adapters.g is the inner adapter for apiDollarCost, contrastRatio, guidanceScale,
      // imageAspectRatio, imagePromptStrength, initStrength, motionLoraAlpha, photoRealStrength,
      // poseImage2ImageWeight, promptMagicStrength, reposeInitImageId, seed, teamId and
      // unzoomAmount. The choice follows each field, not a pattern in its name.
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.apiDollarCost)
    }
    if(value.apiKeyId is Present) {
      writer.d0("apiKeyId")
      // Adapters.f is the inner adapter used most often here. It covers apiKeyId, the init*Id
      // fields, id, modelId, prompt, negativePrompt, createdAt, updatedAt, userId and the other
      // fields that pass it below.
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.apiKeyId)
    }
    if(value.canvasInitImageId is Present) {
      writer.d0("canvasInitImageId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.canvasInitImageId)
    }
    if(value.canvasMaskImageId is Present) {
      writer.d0("canvasMaskImageId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.canvasMaskImageId)
    }
    // The blocks follow ASCII order of the field names, where uppercase letters and digits sort
    // before '_' and '_' sorts before lowercase letters. For example, canvasRequest comes before
    // canvas_init_image because 'R' precedes '_'. Placing a new field by the same rule keeps the
    // output order predictable.
    if(value.canvasRequest is Present) {
      writer.d0("canvasRequest")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.canvasRequest)
    }
    if(value.canvas_init_image is Present) {
      writer.d0("canvas_init_image")
      // Each relationship input is built by passing its generated input adapter to Adapters.c with
      // false, then wrapping the result in Adapters.b and Adapters.e. The false argument is the
      // same for every nested input built this way. Only team and user are built differently.
      Adapters.e(Adapters.b(Adapters.c(Canvas_init_images_obj_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.canvas_init_image)
    }
    if(value.canvas_init_image_mask is Present) {
      writer.d0("canvas_init_image_mask")
      Adapters.e(Adapters.b(Adapters.c(Canvas_init_image_masks_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.canvas_init_image_mask)
    }
    if(value.category is Present) {
      writer.d0("category")
      // Adapters.j is the inner adapter for exactly six fields: category, initType, motionModule,
      // motionOfficialModelId, poseImage2ImageType and transparency.
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value.category)
    }
    if(value.contrastRatio is Present) {
      writer.d0("contrastRatio")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.contrastRatio)
    }
    if(value.controlnetsUsed is Present) {
      writer.d0("controlnetsUsed")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.controlnetsUsed)
    }
    if(value.coreModel is Present) {
      writer.d0("coreModel")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.coreModel)
    }
    if(value.createdAt is Present) {
      writer.d0("createdAt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if(value.custom_model is Present) {
      writer.d0("custom_model")
      Adapters.e(Adapters.b(Adapters.c(Custom_models_obj_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.custom_model)
    }
    if(value.expandedDomain is Present) {
      writer.d0("expandedDomain")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.expandedDomain)
    }
    if(value.fantasyAvatar is Present) {
      writer.d0("fantasyAvatar")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.fantasyAvatar)
    }
    if(value.flagged is Present) {
      writer.d0("flagged")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.flagged)
    }
    // generated_image, generated_image_variation_upscale and generated_images appear in that order
    // because at the first point where the names differ, '_' sorts before 's'.
    if(value.generated_image is Present) {
      writer.d0("generated_image")
      Adapters.e(Adapters.b(Adapters.c(Generated_images_obj_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.generated_image)
    }
    if(value.generated_image_variation_upscale is Present) {
      writer.d0("generated_image_variation_upscale")
      Adapters.e(Adapters.b(Adapters.c(Generated_image_variation_upscales_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generated_image_variation_upscale)
    }
    // generated_images goes through an arr_rel adapter, while generated_image above goes through
    // an obj_rel adapter. Names that differ only by a trailing s still need different adapters.
    if(value.generated_images is Present) {
      writer.d0("generated_images")
      Adapters.e(Adapters.b(Adapters.c(Generated_images_arr_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.generated_images)
    }
    if(value.generation_context_images is Present) {
      writer.d0("generation_context_images")
      Adapters.e(Adapters.b(Adapters.c(Generation_context_images_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_context_images)
    }
    if(value.generation_controlnets is Present) {
      writer.d0("generation_controlnets")
      // generation_controlnets is paired with
      // Generation_alriren_arr_rel_insert_input_InputAdapter. The adapter's name does not repeat
      // the field name, so searching for the field name alone will not find this adapter.
      Adapters.e(Adapters.b(Adapters.c(Generation_alriren_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_controlnets)
    }
    if(value.generation_elements is Present) {
      writer.d0("generation_elements")
      Adapters.e(Adapters.b(Adapters.c(Generation_elements_arr_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.generation_elements)
    }
    if(value.generation_feedbacks is Present) {
      writer.d0("generation_feedbacks")
      Adapters.e(Adapters.b(Adapters.c(Generation_feedback_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_feedbacks)
    }
    if(value.generation_presets_useds is Present) {
      writer.d0("generation_presets_useds")
      Adapters.e(Adapters.b(Adapters.c(Generation_presets_used_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_presets_useds)
    }
    if(value.generation_prompt_segments is Present) {
      writer.d0("generation_prompt_segments")
      Adapters.e(Adapters.b(Adapters.c(Generation_prompt_segment_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_prompt_segments)
    }
    // All generations_* fields come after all generation_* fields because, at the character after
    // "generation", '_' sorts before 's'.
    if(value.generations_api_key is Present) {
      writer.d0("generations_api_key")
      Adapters.e(Adapters.b(Adapters.c(Api_keys_obj_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.generations_api_key)
    }
    if(value.generations_metadata is Present) {
      writer.d0("generations_metadata")
      Adapters.e(Adapters.b(Adapters.c(Generations_metadata_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generations_metadata)
    }
    if(value.guidanceScale is Present) {
      writer.d0("guidanceScale")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.guidanceScale)
    }
    if(value.highContrast is Present) {
      writer.d0("highContrast")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.highContrast)
    }
    if(value.highResolution is Present) {
      writer.d0("highResolution")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.highResolution)
    }
    if(value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.id)
    }
    if(value.imageAspectRatio is Present) {
      writer.d0("imageAspectRatio")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.imageAspectRatio)
    }
    if(value.imageHeight is Present) {
      writer.d0("imageHeight")
      // Adapters.h is the inner adapter for imageHeight, imageWidth, inferenceSteps,
      // motionDurationSeconds, motionNumInterpolations, motionStrength, quantity and tokenCost.
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.imageHeight)
    }
    if(value.imagePromptStrength is Present) {
      writer.d0("imagePromptStrength")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.imagePromptStrength)
    }
    if(value.imageToImage is Present) {
      writer.d0("imageToImage")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.imageToImage)
    }
    if(value.imageToVideo is Present) {
      writer.d0("imageToVideo")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.imageToVideo)
    }
    if(value.imageWidth is Present) {
      writer.d0("imageWidth")
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.imageWidth)
    }
    // image_prompts_on_generations comes after imageWidth because 'W' sorts before '_'. Fields
    // such as init_image below follow the same rule.
    if(value.image_prompts_on_generations is Present) {
      writer.d0("image_prompts_on_generations")
      Adapters.e(Adapters.b(Adapters.c(Image_prompts_on_generations_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.image_prompts_on_generations)
    }
    if(value.inferenceSteps is Present) {
      writer.d0("inferenceSteps")
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.inferenceSteps)
    }
    if(value.initGeneratedImageId is Present) {
      writer.d0("initGeneratedImageId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.initGeneratedImageId)
    }
    if(value.initImageId is Present) {
      writer.d0("initImageId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.initImageId)
    }
    if(value.initStrength is Present) {
      writer.d0("initStrength")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.initStrength)
    }
    if(value.initType is Present) {
      writer.d0("initType")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value.initType)
    }
    if(value.initUpscaledImageId is Present) {
      writer.d0("initUpscaledImageId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.initUpscaledImageId)
    }
    if(value.initVariationId is Present) {
      writer.d0("initVariationId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.initVariationId)
    }
    if(value.init_image is Present) {
      writer.d0("init_image")
      Adapters.e(Adapters.b(Adapters.c(Init_images_obj_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.init_image)
    }
    // is3d sorts after init_image because 'n' precedes 's'. It sorts before isStoryboard because
    // the digit '3' precedes 'S'.
    if(value.is3d is Present) {
      writer.d0("is3d")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.is3d)
    }
    if(value.isStoryboard is Present) {
      writer.d0("isStoryboard")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.isStoryboard)
    }
    if(value.liveCanvas is Present) {
      writer.d0("liveCanvas")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.liveCanvas)
    }
    if(value.liveGen is Present) {
      writer.d0("liveGen")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.liveGen)
    }
    if(value.modelId is Present) {
      writer.d0("modelId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.modelId)
    }
    if(value.motion is Present) {
      writer.d0("motion")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.motion)
    }
    if(value.motionDurationSeconds is Present) {
      writer.d0("motionDurationSeconds")
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.motionDurationSeconds)
    }
    if(value.motionFrameInterpolation is Present) {
      writer.d0("motionFrameInterpolation")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.motionFrameInterpolation)
    }
    if(value.motionGenerationResolution is Present) {
      writer.d0("motionGenerationResolution")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.motionGenerationResolution)
    }
    if(value.motionHasAudio is Present) {
      writer.d0("motionHasAudio")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.motionHasAudio)
    }
    if(value.motionLora is Present) {
      writer.d0("motionLora")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.motionLora)
    }
    if(value.motionLoraAlpha is Present) {
      writer.d0("motionLoraAlpha")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.motionLoraAlpha)
    }
    if(value.motionModel is Present) {
      writer.d0("motionModel")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.motionModel)
    }
    if(value.motionModule is Present) {
      writer.d0("motionModule")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value.motionModule)
    }
    if(value.motionNumInterpolations is Present) {
      writer.d0("motionNumInterpolations")
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.motionNumInterpolations)
    }
    if(value.motionOfficialModelId is Present) {
      writer.d0("motionOfficialModelId")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value.motionOfficialModelId)
    }
    if(value.motionStrength is Present) {
      writer.d0("motionStrength")
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.motionStrength)
    }
    if(value.negativePrompt is Present) {
      writer.d0("negativePrompt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.negativePrompt)
    }
    if(value.negativeStylePrompt is Present) {
      writer.d0("negativeStylePrompt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.negativeStylePrompt)
    }
    if(value.notes is Present) {
      writer.d0("notes")
      Adapters.e(Adapters.b(Adapters.c(Generation_notes_arr_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.notes)
    }
    if(value.nsfw is Present) {
      writer.d0("nsfw")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.nsfw)
    }
    if(value.outputType is Present) {
      writer.d0("outputType")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.outputType)
    }
    if(value.photoReal is Present) {
      writer.d0("photoReal")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.photoReal)
    }
    if(value.photoRealStrength is Present) {
      writer.d0("photoRealStrength")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.photoRealStrength)
    }
    if(value.photoRealVersion is Present) {
      writer.d0("photoRealVersion")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.photoRealVersion)
    }
    if(value.poseImage2Image is Present) {
      writer.d0("poseImage2Image")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.poseImage2Image)
    }
    if(value.poseImage2ImageType is Present) {
      writer.d0("poseImage2ImageType")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value.poseImage2ImageType)
    }
    if(value.poseImage2ImageWeight is Present) {
      writer.d0("poseImage2ImageWeight")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.poseImage2ImageWeight)
    }
    if(value.presetStyle is Present) {
      writer.d0("presetStyle")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.presetStyle)
    }
    if(value.prompt is Present) {
      writer.d0("prompt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.prompt)
    }
    if(value.promptMagic is Present) {
      writer.d0("promptMagic")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.promptMagic)
    }
    if(value.promptMagicStrength is Present) {
      writer.d0("promptMagicStrength")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.promptMagicStrength)
    }
    if(value.promptMagicVersion is Present) {
      writer.d0("promptMagicVersion")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.promptMagicVersion)
    }
    if(value.prompt_moderations is Present) {
      writer.d0("prompt_moderations")
      Adapters.e(Adapters.b(Adapters.c(Prompt_moderation_arr_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.prompt_moderations)
    }
    // public is a Kotlin modifier keyword, and the language still allows it as a property name, so
    // it is read here like any other field.
    if(value.public is Present) {
      writer.d0("public")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.public)
    }
    if(value.quantity is Present) {
      writer.d0("quantity")
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.quantity)
    }
    if(value.reports is Present) {
      writer.d0("reports")
      Adapters.e(Adapters.b(Adapters.c(Reports_arr_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.reports)
    }
    if(value.reposeInitImageId is Present) {
      writer.d0("reposeInitImageId")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.reposeInitImageId)
    }
    if(value.scheduler is Present) {
      writer.d0("scheduler")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.scheduler)
    }
    if(value.sdVersion is Present) {
      writer.d0("sdVersion")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.sdVersion)
    }
    if(value.seed is Present) {
      writer.d0("seed")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.seed)
    }
    if(value.source is Present) {
      writer.d0("source")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.source)
    }
    if(value.status is Present) {
      writer.d0("status")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.status)
    }
    if(value.styleUUID is Present) {
      writer.d0("styleUUID")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.styleUUID)
    }
    if(value.styles is Present) {
      writer.d0("styles")
      Adapters.e(Adapters.b(Adapters.c(Generation_style_arr_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.styles)
    }
    if(value.team is Present) {
      writer.d0("team")
      // team is built from Apollo library adapters rather than Adapters.e, b and c. present()
      // accepts the Optional.Present, nullable() covers a null held inside it, and obj(false)
      // wraps Teams_obj_rel_insert_input_InputAdapter. For example, Present(null) stops at
      // nullable(), while Present(t) passes through to the team input adapter.
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.team)
    }
    if(value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.teamId)
    }
    if(value.textToVideo is Present) {
      writer.d0("textToVideo")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.textToVideo)
    }
    if(value.tiling is Present) {
      writer.d0("tiling")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.tiling)
    }
    if(value.tokenCost is Present) {
      writer.d0("tokenCost")
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.tokenCost)
    }
    if(value.transparency is Present) {
      writer.d0("transparency")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value.transparency)
    }
    if(value.ultra is Present) {
      writer.d0("ultra")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.ultra)
    }
    if(value.universalNorvevel is Present) {
      writer.d0("universalNorvevel")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.universalNorvevel)
    }
    if(value.unzoom is Present) {
      writer.d0("unzoom")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.unzoom)
    }
    if(value.unzoomAmount is Present) {
      writer.d0("unzoomAmount")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.unzoomAmount)
    }
    if(value.updatedAt is Present) {
      writer.d0("updatedAt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.updatedAt)
    }
    if(value.user is Present) {
      writer.d0("user")
      // user is built with the same obj(false).nullable().present() chain as team. These are the
      // only two fields in this method built that way, so any change to how team is written
      // probably applies here too.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.user)
    }
    if(value.userId is Present) {
      writer.d0("userId")
      // userId is the last block because user is a prefix of it and the shorter name sorts first.
      // A new field would be added at its ASCII place, for example between updatedAt and user, not
      // appended after this block.
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.userId)
    }
  }
}

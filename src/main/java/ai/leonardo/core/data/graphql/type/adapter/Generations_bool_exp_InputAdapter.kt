/*
 * Serializes a Generations_bool_exp filter value into GraphQL variable JSON using the Apollo
 * Kotlin adapter API. The toJson method checks each optional field in a fixed order. For each
 * field holding Optional.Present, it writes the key and then passes the wrapped value through a
 * chain of adapters chosen for that field's type. The logical fields _and, _not and _or reuse this
 * same adapter, so a tree of filters is written by recursion, one JSON object per node. Only
 * writing is supported: fromJson always throws, so this adapter serves only for sending variables,
 * never for parsing responses.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

/**
 * Holds no state, so the single object serves every call. It writes only the name/value pairs of
 * an object and never opens or closes the braces itself. Whoever calls it must wrap it with obj(),
 * as the recursive calls below do, so that the fields land inside a begun object.
 */
object Generations_bool_exp_InputAdapter : Adapter<Generations_bool_exp> {
  /**
   * Builds the output one key at a time from the fields of value, skipping every Absent field. For
   * example, a value whose only present field is prompt writes just "prompt": {…} into the
   * enclosing object. A value with every field Absent writes nothing, which the obj() wrapper
   * turns into {}. The customScalarAdapters argument is passed unchanged to each nested adapter,
   * so every level shares the same scalar adapter set.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Generations_bool_exp) {
    // This presence check separates Absent from Present(null). Absent omits the key entirely.
    // Present(null) still writes "_and" and then a JSON null through the nullable() layer. Every
    // field below follows the same pattern.
    if (value._and is Optional.Present) {
      // The key must be written before the value. Swapping these two calls would leave the writer
      // with a value that has no name inside an object, so every block keeps name first and value
      // second.
      writer.name("_and")
      // Read the adapter chain from the outside in. present() unwraps the Optional, nullable()
      // writes null for a null list, list() writes the JSON array, and obj() opens and closes
      // braces around each element. For example, Present(listOf(a, b)) becomes "_and": [{…a…},
      // {…b…}], and each element is filled by a recursive call to this toJson.
      Generations_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds one nested expression rather than a list, so the chain has no list() layer.
      // Present(x) writes "_not": {…x…}. The recursion depth equals how deeply the expressions are
      // nested in the value.
      Generations_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      // Same shape and recursion as _and: an optional, nullable list of nested
      // Generations_bool_exp objects. Only the key differs.
      Generations_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.alchemy is Optional.Present) {
      writer.name("alchemy")
      // Filters on a scalar column are delegated to a comparison-expression adapter. obj() adds
      // the braces around whatever fields Boolean_comparison_exp_InputAdapter writes, in the same
      // way this adapter relies on its own caller.
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.alchemy)
    }
    if (value.api is Optional.Present) {
      writer.name("api")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.api)
    }
    if (value.apiDollarCost is Optional.Present) {
      writer.name("apiDollarCost")
      // apiDollarCost is filtered with Bigint_comparison_exp_InputAdapter. The same adapter is
      // also used below for reposeInitImageId, seed and teamId.
      Bigint_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.apiDollarCost)
    }
    if (value.apiKeyId is Optional.Present) {
      writer.name("apiKeyId")
      // Identifier columns such as apiKeyId, id, modelId, styleUUID and userId all go through
      // Uuid_comparison_exp_InputAdapter. Their JSON shape is therefore defined in that one
      // adapter.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.apiKeyId)
    }
    if (value.canvasInitImageId is Optional.Present) {
      writer.name("canvasInitImageId")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.canvasInitImageId)
    }
    if (value.canvasMaskImageId is Optional.Present) {
      writer.name("canvasMaskImageId")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.canvasMaskImageId)
    }
    if (value.canvasRequest is Optional.Present) {
      writer.name("canvasRequest")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.canvasRequest)
    }
    if (value.canvas_init_image is Optional.Present) {
      writer.name("canvas_init_image")
      // Here the value is another *_bool_exp rather than a comparison. A condition on related data
      // is written as a nested object, built by that type's own input adapter.
      Canvas_init_images_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.canvas_init_image)
    }
    if (value.canvas_init_image_mask is Optional.Present) {
      writer.name("canvas_init_image_mask")
      Canvas_init_image_masks_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.canvas_init_image_mask)
    }
    if (value.category is Optional.Present) {
      writer.name("category")
      // category uses a comparison adapter named after GENERATION_CATEGORIES. How the compared
      // values are encoded is decided inside that adapter, not here.
      GENERATION_CATEGORIES_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.category)
    }
    if (value.contrastRatio is Optional.Present) {
      writer.name("contrastRatio")
      // Float8_comparison_exp_InputAdapter handles the floating-point columns. These include
      // contrastRatio, guidanceScale, imageAspectRatio, initStrength and the other strength and
      // weight fields below.
      Float8_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contrastRatio)
    }
    if (value.controlnetsUsed is Optional.Present) {
      writer.name("controlnetsUsed")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.controlnetsUsed)
    }
    if (value.coreModel is Optional.Present) {
      writer.name("coreModel")
      // coreModel has its own Core_models_comparison_exp_InputAdapter rather than one of the
      // shared scalar comparison adapters.
      Core_models_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.coreModel)
    }
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      // createdAt and updatedAt both use Timestamp_comparison_exp_InputAdapter. Any timestamp
      // formatting happens there or in adapters reached through customScalarAdapters, not in this
      // method.
      Timestamp_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.custom_model is Optional.Present) {
      writer.name("custom_model")
      Custom_models_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.custom_model)
    }
    if (value.expandedDomain is Optional.Present) {
      writer.name("expandedDomain")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.expandedDomain)
    }
    if (value.fantasyAvatar is Optional.Present) {
      writer.name("fantasyAvatar")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.fantasyAvatar)
    }
    if (value.flagged is Optional.Present) {
      writer.name("flagged")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.flagged)
    }
    if (value.generated_image is Optional.Present) {
      writer.name("generated_image")
      // generated_image and generated_images, below, both use
      // Generated_images_bool_exp_InputAdapter. The two keys therefore take the same filter shape
      // and differ only in the name written.
      Generated_images_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generated_image)
    }
    if (value.generated_image_variation_upscale is Optional.Present) {
      writer.name("generated_image_variation_upscale")
      Generated_image_variation_upscales_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_upscale)
    }
    if (value.generated_images is Optional.Present) {
      writer.name("generated_images")
      Generated_images_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generated_images)
    }
    if (value.generated_images_aggregate is Optional.Present) {
      writer.name("generated_images_aggregate")
      // The *_aggregate keys take a separate aggregate bool_exp type with its own adapter. They
      // are written exactly like the plain relationship filters: a key, then one nested object.
      Generated_images_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generated_images_aggregate)
    }
    if (value.generation_context_images is Optional.Present) {
      writer.name("generation_context_images")
      Generation_context_images_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generation_context_images)
    }
    if (value.generation_context_images_aggregate is Optional.Present) {
      writer.name("generation_context_images_aggregate")
      Generation_context_images_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generation_context_images_aggregate)
    }
    if (value.generation_controlnets is Optional.Present) {
      writer.name("generation_controlnets")
      // The key written is generation_controlnets, but the value goes through
      // Generation_alriren_bool_exp_InputAdapter. The key string and the adapter are chosen
      // independently in each block.
      Generation_alriren_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generation_controlnets)
    }
    if (value.generation_controlnets_aggregate is Optional.Present) {
      writer.name("generation_controlnets_aggregate")
      // The aggregate counterpart pairs the key generation_controlnets_aggregate with
      // Generation_alriren_aggregate_bool_exp_InputAdapter.
      Generation_alriren_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generation_controlnets_aggregate)
    }
    if (value.generation_elements is Optional.Present) {
      writer.name("generation_elements")
      Generation_elements_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generation_elements)
    }
    if (value.generation_elements_aggregate is Optional.Present) {
      writer.name("generation_elements_aggregate")
      Generation_elements_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generation_elements_aggregate)
    }
    if (value.generation_feedbacks is Optional.Present) {
      writer.name("generation_feedbacks")
      Generation_feedback_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generation_feedbacks)
    }
    if (value.generation_feedbacks_aggregate is Optional.Present) {
      writer.name("generation_feedbacks_aggregate")
      Generation_feedback_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generation_feedbacks_aggregate)
    }
    if (value.generation_presets_useds is Optional.Present) {
      writer.name("generation_presets_useds")
      Generation_presets_used_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generation_presets_useds)
    }
    if (value.generation_presets_useds_aggregate is Optional.Present) {
      writer.name("generation_presets_useds_aggregate")
      Generation_presets_used_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generation_presets_useds_aggregate)
    }
    if (value.generation_prompt_segments is Optional.Present) {
      writer.name("generation_prompt_segments")
      Generation_prompt_segment_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generation_prompt_segments)
    }
    if (value.generation_prompt_segments_aggregate is Optional.Present) {
      writer.name("generation_prompt_segments_aggregate")
      Generation_prompt_segment_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generation_prompt_segments_aggregate)
    }
    if (value.generations_api_key is Optional.Present) {
      writer.name("generations_api_key")
      // The key generations_api_key is written with a filter of type Api_keys_bool_exp. This is
      // separate from the apiKeyId UUID comparison written earlier.
      Api_keys_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generations_api_key)
    }
    if (value.generations_metadata is Optional.Present) {
      writer.name("generations_metadata")
      Generations_metadata_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generations_metadata)
    }
    if (value.guidanceScale is Optional.Present) {
      writer.name("guidanceScale")
      Float8_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.guidanceScale)
    }
    if (value.highContrast is Optional.Present) {
      writer.name("highContrast")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.highContrast)
    }
    if (value.highResolution is Optional.Present) {
      writer.name("highResolution")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.highResolution)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.imageAspectRatio is Optional.Present) {
      writer.name("imageAspectRatio")
      Float8_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.imageAspectRatio)
    }
    if (value.imageHeight is Optional.Present) {
      writer.name("imageHeight")
      // Int_comparison_exp_InputAdapter covers the integer columns, such as imageHeight,
      // imageWidth, inferenceSteps, quantity, motionStrength and tokenCost.
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.imageHeight)
    }
    if (value.imagePromptStrength is Optional.Present) {
      writer.name("imagePromptStrength")
      Float8_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.imagePromptStrength)
    }
    if (value.imageToImage is Optional.Present) {
      writer.name("imageToImage")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.imageToImage)
    }
    if (value.imageToVideo is Optional.Present) {
      writer.name("imageToVideo")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.imageToVideo)
    }
    if (value.imageWidth is Optional.Present) {
      writer.name("imageWidth")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.imageWidth)
    }
    if (value.image_prompts_on_generations is Optional.Present) {
      writer.name("image_prompts_on_generations")
      Image_prompts_on_generations_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.image_prompts_on_generations)
    }
    if (value.image_prompts_on_generations_aggregate is Optional.Present) {
      writer.name("image_prompts_on_generations_aggregate")
      Image_prompts_on_generations_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.image_prompts_on_generations_aggregate)
    }
    if (value.inferenceSteps is Optional.Present) {
      writer.name("inferenceSteps")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.inferenceSteps)
    }
    if (value.initGeneratedImageId is Optional.Present) {
      writer.name("initGeneratedImageId")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.initGeneratedImageId)
    }
    if (value.initImageId is Optional.Present) {
      writer.name("initImageId")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.initImageId)
    }
    if (value.initStrength is Optional.Present) {
      writer.name("initStrength")
      Float8_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.initStrength)
    }
    if (value.initType is Optional.Present) {
      writer.name("initType")
      // initType is compared through Init_type_comparison_exp_InputAdapter, which is specific to
      // that column.
      Init_type_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.initType)
    }
    if (value.initUpscaledImageId is Optional.Present) {
      writer.name("initUpscaledImageId")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.initUpscaledImageId)
    }
    if (value.initVariationId is Optional.Present) {
      writer.name("initVariationId")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.initVariationId)
    }
    if (value.init_image is Optional.Present) {
      writer.name("init_image")
      Init_images_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.init_image)
    }
    if (value.is3d is Optional.Present) {
      writer.name("is3d")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is3d)
    }
    if (value.is3dFromOutputType is Optional.Present) {
      writer.name("is3dFromOutputType")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is3dFromOutputType)
    }
    if (value.isStoryboard is Optional.Present) {
      writer.name("isStoryboard")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.isStoryboard)
    }
    if (value.liveCanvas is Optional.Present) {
      writer.name("liveCanvas")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.liveCanvas)
    }
    if (value.liveGen is Optional.Present) {
      writer.name("liveGen")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.liveGen)
    }
    if (value.modelId is Optional.Present) {
      writer.name("modelId")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.modelId)
    }
    if (value.motion is Optional.Present) {
      writer.name("motion")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.motion)
    }
    if (value.motionDurationSeconds is Optional.Present) {
      writer.name("motionDurationSeconds")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.motionDurationSeconds)
    }
    if (value.motionFrameInterpolation is Optional.Present) {
      writer.name("motionFrameInterpolation")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.motionFrameInterpolation)
    }
    if (value.motionFromOutputType is Optional.Present) {
      writer.name("motionFromOutputType")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.motionFromOutputType)
    }
    if (value.motionGenerationResolution is Optional.Present) {
      writer.name("motionGenerationResolution")
      // motionGenerationResolution is filtered as a string with
      // String_comparison_exp_InputAdapter, the same adapter used for prompt, negativePrompt,
      // negativeStylePrompt and resolvedOutputType.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.motionGenerationResolution)
    }
    if (value.motionHasAudio is Optional.Present) {
      writer.name("motionHasAudio")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.motionHasAudio)
    }
    if (value.motionLora is Optional.Present) {
      writer.name("motionLora")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.motionLora)
    }
    if (value.motionLoraAlpha is Optional.Present) {
      writer.name("motionLoraAlpha")
      Float8_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.motionLoraAlpha)
    }
    if (value.motionModel is Optional.Present) {
      writer.name("motionModel")
      // The motion-related enum-style columns, motionModel, motionModule and
      // motionOfficialModelId, each have a separate comparison adapter. Their three blocks must
      // not be mixed up.
      IMAGE_TO_MOTION_TYPE_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.motionModel)
    }
    if (value.motionModule is Optional.Present) {
      writer.name("motionModule")
      MOTION_MODULE_TYPE_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.motionModule)
    }
    if (value.motionNumInterpolations is Optional.Present) {
      writer.name("motionNumInterpolations")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.motionNumInterpolations)
    }
    if (value.motionOfficialModelId is Optional.Present) {
      writer.name("motionOfficialModelId")
      MOTION_MODEL_TYPE_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.motionOfficialModelId)
    }
    if (value.motionStrength is Optional.Present) {
      writer.name("motionStrength")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.motionStrength)
    }
    if (value.negativePrompt is Optional.Present) {
      writer.name("negativePrompt")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.negativePrompt)
    }
    if (value.negativeStylePrompt is Optional.Present) {
      writer.name("negativeStylePrompt")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.negativeStylePrompt)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      // notes takes a Generation_notes_bool_exp, and notes_aggregate below takes the matching
      // aggregate type.
      Generation_notes_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.notes)
    }
    if (value.notes_aggregate is Optional.Present) {
      writer.name("notes_aggregate")
      Generation_notes_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.notes_aggregate)
    }
    if (value.nsfw is Optional.Present) {
      writer.name("nsfw")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.nsfw)
    }
    if (value.outputType is Optional.Present) {
      writer.name("outputType")
      GENERATION_OUTPUT_TYPE_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.outputType)
    }
    if (value.photoReal is Optional.Present) {
      writer.name("photoReal")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.photoReal)
    }
    if (value.photoRealStrength is Optional.Present) {
      writer.name("photoRealStrength")
      Float8_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.photoRealStrength)
    }
    if (value.photoRealVersion is Optional.Present) {
      writer.name("photoRealVersion")
      // photoRealVersion, poseImage2ImageType, presetStyle and promptMagicVersion each use a
      // comparison adapter for their own column type.
      PHOTO_REAL_VERSIONS_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.photoRealVersion)
    }
    if (value.poseImage2Image is Optional.Present) {
      writer.name("poseImage2Image")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.poseImage2Image)
    }
    if (value.poseImage2ImageType is Optional.Present) {
      writer.name("poseImage2ImageType")
      POSE_TO_IMAGE_TYPE_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.poseImage2ImageType)
    }
    if (value.poseImage2ImageWeight is Optional.Present) {
      writer.name("poseImage2ImageWeight")
      Float8_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.poseImage2ImageWeight)
    }
    if (value.presetStyle is Optional.Present) {
      writer.name("presetStyle")
      Sd_generation_style_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.presetStyle)
    }
    if (value.prompt is Optional.Present) {
      writer.name("prompt")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.prompt)
    }
    if (value.promptMagic is Optional.Present) {
      writer.name("promptMagic")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.promptMagic)
    }
    if (value.promptMagicStrength is Optional.Present) {
      writer.name("promptMagicStrength")
      Float8_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.promptMagicStrength)
    }
    if (value.promptMagicVersion is Optional.Present) {
      writer.name("promptMagicVersion")
      PROMPT_MAGIC_VERSIONS_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.promptMagicVersion)
    }
    if (value.prompt_moderations is Optional.Present) {
      writer.name("prompt_moderations")
      Prompt_moderation_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.prompt_moderations)
    }
    if (value.prompt_moderations_aggregate is Optional.Present) {
      writer.name("prompt_moderations_aggregate")
      Prompt_moderation_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.prompt_moderations_aggregate)
    }
    // In Kotlin the property has to be written as `public` in backticks because public is a
    // keyword. The JSON key on the next line is the plain string "public".
    if (value.`public` is Optional.Present) {
      writer.name("public")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.`public`)
    }
    if (value.quantity is Optional.Present) {
      writer.name("quantity")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quantity)
    }
    if (value.reports is Optional.Present) {
      writer.name("reports")
      Reports_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reports)
    }
    if (value.reports_aggregate is Optional.Present) {
      writer.name("reports_aggregate")
      Reports_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reports_aggregate)
    }
    if (value.reposeInitImageId is Optional.Present) {
      writer.name("reposeInitImageId")
      // reposeInitImageId goes through Bigint_comparison_exp_InputAdapter, unlike the other
      // *ImageId fields, which use Uuid_comparison_exp_InputAdapter.
      Bigint_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reposeInitImageId)
    }
    if (value.resolvedOutputType is Optional.Present) {
      writer.name("resolvedOutputType")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.resolvedOutputType)
    }
    if (value.scheduler is Optional.Present) {
      writer.name("scheduler")
      // scheduler and sdVersion, below, use Sd_generation_schedulers_comparison_exp_InputAdapter
      // and Sd_versions_comparison_exp_InputAdapter respectively.
      Sd_generation_schedulers_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.scheduler)
    }
    if (value.sdVersion is Optional.Present) {
      writer.name("sdVersion")
      Sd_versions_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sdVersion)
    }
    if (value.seed is Optional.Present) {
      writer.name("seed")
      Bigint_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.seed)
    }
    if (value.source is Optional.Present) {
      writer.name("source")
      GENERATION_SOURCE_TYPE_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.source)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // status is filtered through Job_status_comparison_exp_InputAdapter.
      Job_status_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.styleUUID is Optional.Present) {
      writer.name("styleUUID")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.styleUUID)
    }
    if (value.styles is Optional.Present) {
      writer.name("styles")
      Generation_style_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.styles)
    }
    if (value.styles_aggregate is Optional.Present) {
      writer.name("styles_aggregate")
      Generation_style_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.styles_aggregate)
    }
    if (value.team is Optional.Present) {
      writer.name("team")
      // team is a nested Teams_bool_exp relationship filter, whereas teamId, below, compares the
      // column directly as a Bigint. Both keys can be present in one value and both are written.
      Teams_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Optional.Present) {
      writer.name("teamId")
      Bigint_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.textToVideo is Optional.Present) {
      writer.name("textToVideo")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.textToVideo)
    }
    if (value.tiling is Optional.Present) {
      writer.name("tiling")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tiling)
    }
    if (value.tokenCost is Optional.Present) {
      writer.name("tokenCost")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.transparency is Optional.Present) {
      writer.name("transparency")
      // transparency uses TRANSPARENCY_TYPE_comparison_exp_InputAdapter. Like every block here, it
      // writes nothing unless the field is Present.
      TRANSPARENCY_TYPE_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transparency)
    }
    if (value.ultra is Optional.Present) {
      writer.name("ultra")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ultra)
    }
    if (value.universalNorvevel is Optional.Present) {
      // The key string is exactly what appears in the JSON, spelled the same as the property.
      // Renaming either side alone would desynchronize the key from the field it came from.
      writer.name("universalNorvevel")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.universalNorvevel)
    }
    if (value.unzoom is Optional.Present) {
      writer.name("unzoom")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.unzoom)
    }
    if (value.unzoomAmount is Optional.Present) {
      writer.name("unzoomAmount")
      Float8_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.unzoomAmount)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      // user is a nested Users_bool_exp relationship filter, while userId, below, is a direct Uuid
      // comparison.
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Optional.Present) {
      writer.name("userId")
      // This is the last field. The method then returns without closing anything, so the enclosing
      // obj() wrapper is what ends the JSON object.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }

  /**
   * Parsing is rejected outright. Any call throws IllegalStateException before reading from
   * reader, so this type can appear only in variables that are sent, never in a parsed result.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_bool_exp = throw IllegalStateException("Input type used in output position")
}

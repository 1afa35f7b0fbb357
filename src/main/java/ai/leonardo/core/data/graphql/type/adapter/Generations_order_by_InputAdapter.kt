package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializer for the Generations_order_by input type. It only writes; the read side always throws.
 * Every property of Generations_order_by that should reach the output needs its own block in
 * toJson. A property added to the type without a block here is never written, and no error is
 * raised.
 */
public object Generations_order_by_InputAdapter : Adapter<Generations_order_by> {
  /**
   * Blocks run in a fixed sequence, so keys come out in source order here, not in the order the
   * caller set them. Properties that are not Present write nothing at all, so an input with
   * nothing set produces no keys.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_order_by,
  ) {
    // Each property is read once into a local. The same local is then both type-checked and handed
    // to the writer, so the check and the write see the same value. The string literal next to
    // each property is independent of the Kotlin property name, and renaming one does not change
    // the other.
    val `$alchemy` = value.alchemy
    // Only Present values are written. Any other value skips the whole block, including the call
    // to writer.d0.
    if (`$alchemy` is Present)  {
      writer.name("alchemy")
      // Plain column fields such as this one go through Order_by_ResponseAdapter. Relationship and
      // aggregate fields below use their own nested input adapters instead.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `$alchemy`)
    }

    val `$api` = value.api
    if (`$api` is Present)  {
      writer.name("api")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `$api`)
    }

    val `$apiDollarCost` = value.apiDollarCost
    if (`$apiDollarCost` is Present)  {
      writer.name("apiDollarCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$apiDollarCost`)
    }

    val `$apiKeyId` = value.apiKeyId
    if (`$apiKeyId` is Present)  {
      writer.name("apiKeyId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$apiKeyId`)
    }

    val `$canvasInitImageId` = value.canvasInitImageId
    if (`$canvasInitImageId` is Present)  {
      writer.name("canvasInitImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$canvasInitImageId`)
    }

    val `$canvasMaskImageId` = value.canvasMaskImageId
    if (`$canvasMaskImageId` is Present)  {
      writer.name("canvasMaskImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$canvasMaskImageId`)
    }

    val `$canvasRequest` = value.canvasRequest
    if (`$canvasRequest` is Present)  {
      writer.name("canvasRequest")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$canvasRequest`)
    }

    // From here on, blocks mix camelCase and snake_case literals. Each literal is kept exactly as
    // written, with no case conversion.
    val `$canvas_init_image` = value.canvas_init_image
    if (`$canvas_init_image` is Present)  {
      writer.name("canvas_init_image")
      // Nested fields delegate to the matching *_order_by_InputAdapter, wrapped the same way for
      // every nested field in this file. How the nested object is written is decided by that
      // adapter, not here.
      Canvas_init_images_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$canvas_init_image`)
    }

    val `$canvas_init_image_mask` = value.canvas_init_image_mask
    if (`$canvas_init_image_mask` is Present)  {
      writer.name("canvas_init_image_mask")
      Canvas_init_image_masks_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$canvas_init_image_mask`)
    }

    val `$category` = value.category
    if (`$category` is Present)  {
      writer.name("category")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$category`)
    }

    val `$contrastRatio` = value.contrastRatio
    if (`$contrastRatio` is Present)  {
      writer.name("contrastRatio")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$contrastRatio`)
    }

    val `$controlnetsUsed` = value.controlnetsUsed
    if (`$controlnetsUsed` is Present)  {
      writer.name("controlnetsUsed")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$controlnetsUsed`)
    }

    val `$coreModel` = value.coreModel
    if (`$coreModel` is Present)  {
      writer.name("coreModel")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$coreModel`)
    }

    val `$createdAt` = value.createdAt
    if (`$createdAt` is Present)  {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$createdAt`)
    }

    // custom_model is written independently of modelId. If both are Present, both keys are
    // emitted.
    val `$custom_model` = value.custom_model
    if (`$custom_model` is Present)  {
      writer.name("custom_model")
      Custom_models_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$custom_model`)
    }

    val `$expandedDomain` = value.expandedDomain
    if (`$expandedDomain` is Present)  {
      writer.name("expandedDomain")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$expandedDomain`)
    }

    val `$fantasyAvatar` = value.fantasyAvatar
    if (`$fantasyAvatar` is Present)  {
      writer.name("fantasyAvatar")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$fantasyAvatar`)
    }

    val `$flagged` = value.flagged
    if (`$flagged` is Present)  {
      writer.name("flagged")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$flagged`)
    }

    val `$generated_image` = value.generated_image
    if (`$generated_image` is Present)  {
      writer.name("generated_image")
      Generated_images_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$generated_image`)
    }

    val `$generated_image_variation_upscale` = value.generated_image_variation_upscale
    if (`$generated_image_variation_upscale` is Present)  {
      writer.name("generated_image_variation_upscale")
      Generated_image_variation_upscales_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$generated_image_variation_upscale`)
    }

    // Aggregate fields follow the same Present gate as columns. Each has its own adapter, so
    // aggregates of different relations are never interchangeable.
    val `$generated_images_aggregate` = value.generated_images_aggregate
    if (`$generated_images_aggregate` is Present)  {
      writer.name("generated_images_aggregate")
      Generated_images_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$generated_images_aggregate`)
    }

    val `$generation_context_images_aggregate` = value.generation_context_images_aggregate
    if (`$generation_context_images_aggregate` is Present)  {
      writer.name("generation_context_images_aggregate")
      Generation_context_images_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$generation_context_images_aggregate`)
    }

    val `$generation_controlnets_aggregate` = value.generation_controlnets_aggregate
    if (`$generation_controlnets_aggregate` is Present)  {
      writer.name("generation_controlnets_aggregate")
      Generation_alriren_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$generation_controlnets_aggregate`)
    }

    val `$generation_elements_aggregate` = value.generation_elements_aggregate
    if (`$generation_elements_aggregate` is Present)  {
      writer.name("generation_elements_aggregate")
      Generation_elements_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$generation_elements_aggregate`)
    }

    val `$generation_feedbacks_aggregate` = value.generation_feedbacks_aggregate
    if (`$generation_feedbacks_aggregate` is Present)  {
      writer.name("generation_feedbacks_aggregate")
      Generation_feedback_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$generation_feedbacks_aggregate`)
    }

    val `$generation_presets_useds_aggregate` = value.generation_presets_useds_aggregate
    if (`$generation_presets_useds_aggregate` is Present)  {
      writer.name("generation_presets_useds_aggregate")
      Generation_presets_used_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$generation_presets_useds_aggregate`)
    }

    val `$generation_prompt_segments_aggregate` = value.generation_prompt_segments_aggregate
    if (`$generation_prompt_segments_aggregate` is Present)  {
      writer.name("generation_prompt_segments_aggregate")
      Generation_prompt_segment_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$generation_prompt_segments_aggregate`)
    }

    val `$generations_api_key` = value.generations_api_key
    if (`$generations_api_key` is Present)  {
      writer.name("generations_api_key")
      Api_keys_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$generations_api_key`)
    }

    val `$generations_metadata` = value.generations_metadata
    if (`$generations_metadata` is Present)  {
      writer.name("generations_metadata")
      Generations_metadata_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$generations_metadata`)
    }

    val `$guidanceScale` = value.guidanceScale
    if (`$guidanceScale` is Present)  {
      writer.name("guidanceScale")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$guidanceScale`)
    }

    val `$highContrast` = value.highContrast
    if (`$highContrast` is Present)  {
      writer.name("highContrast")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$highContrast`)
    }

    val `$highResolution` = value.highResolution
    if (`$highResolution` is Present)  {
      writer.name("highResolution")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$highResolution`)
    }

    val `$id` = value.id
    if (`$id` is Present)  {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `$id`)
    }

    val `$imageAspectRatio` = value.imageAspectRatio
    if (`$imageAspectRatio` is Present)  {
      writer.name("imageAspectRatio")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$imageAspectRatio`)
    }

    val `$imageHeight` = value.imageHeight
    if (`$imageHeight` is Present)  {
      writer.name("imageHeight")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$imageHeight`)
    }

    val `$imagePromptStrength` = value.imagePromptStrength
    if (`$imagePromptStrength` is Present)  {
      writer.name("imagePromptStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$imagePromptStrength`)
    }

    val `$imageToImage` = value.imageToImage
    if (`$imageToImage` is Present)  {
      writer.name("imageToImage")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$imageToImage`)
    }

    val `$imageToVideo` = value.imageToVideo
    if (`$imageToVideo` is Present)  {
      writer.name("imageToVideo")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$imageToVideo`)
    }

    val `$imageWidth` = value.imageWidth
    if (`$imageWidth` is Present)  {
      writer.name("imageWidth")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$imageWidth`)
    }

    val `$image_prompts_on_generations_aggregate` = value.image_prompts_on_generations_aggregate
    if (`$image_prompts_on_generations_aggregate` is Present)  {
      writer.name("image_prompts_on_generations_aggregate")
      Image_prompts_on_generations_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$image_prompts_on_generations_aggregate`)
    }

    val `$inferenceSteps` = value.inferenceSteps
    if (`$inferenceSteps` is Present)  {
      writer.name("inferenceSteps")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$inferenceSteps`)
    }

    val `$initGeneratedImageId` = value.initGeneratedImageId
    if (`$initGeneratedImageId` is Present)  {
      writer.name("initGeneratedImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$initGeneratedImageId`)
    }

    val `$initImageId` = value.initImageId
    if (`$initImageId` is Present)  {
      writer.name("initImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$initImageId`)
    }

    val `$initStrength` = value.initStrength
    if (`$initStrength` is Present)  {
      writer.name("initStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$initStrength`)
    }

    val `$initType` = value.initType
    if (`$initType` is Present)  {
      writer.name("initType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$initType`)
    }

    val `$initUpscaledImageId` = value.initUpscaledImageId
    if (`$initUpscaledImageId` is Present)  {
      writer.name("initUpscaledImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$initUpscaledImageId`)
    }

    val `$initVariationId` = value.initVariationId
    if (`$initVariationId` is Present)  {
      writer.name("initVariationId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$initVariationId`)
    }

    // init_image is a nested field and initImageId is a plain column. The code does not make them
    // exclusive, so both are written when both are Present.
    val `$init_image` = value.init_image
    if (`$init_image` is Present)  {
      writer.name("init_image")
      Init_images_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$init_image`)
    }

    val `$is3d` = value.is3d
    if (`$is3d` is Present)  {
      writer.name("is3d")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `$is3d`)
    }

    val `$is3dFromOutputType` = value.is3dFromOutputType
    if (`$is3dFromOutputType` is Present)  {
      writer.name("is3dFromOutputType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$is3dFromOutputType`)
    }

    val `$isStoryboard` = value.isStoryboard
    if (`$isStoryboard` is Present)  {
      writer.name("isStoryboard")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$isStoryboard`)
    }

    val `$liveCanvas` = value.liveCanvas
    if (`$liveCanvas` is Present)  {
      writer.name("liveCanvas")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$liveCanvas`)
    }

    val `$liveGen` = value.liveGen
    if (`$liveGen` is Present)  {
      writer.name("liveGen")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `$liveGen`)
    }

    val `$modelId` = value.modelId
    if (`$modelId` is Present)  {
      writer.name("modelId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$modelId`)
    }

    val `$motion` = value.motion
    if (`$motion` is Present)  {
      writer.name("motion")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$motion`)
    }

    val `$motionDurationSeconds` = value.motionDurationSeconds
    if (`$motionDurationSeconds` is Present)  {
      writer.name("motionDurationSeconds")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$motionDurationSeconds`)
    }

    val `$motionFrameInterpolation` = value.motionFrameInterpolation
    if (`$motionFrameInterpolation` is Present)  {
      writer.name("motionFrameInterpolation")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$motionFrameInterpolation`)
    }

    val `$motionFromOutputType` = value.motionFromOutputType
    if (`$motionFromOutputType` is Present)  {
      writer.name("motionFromOutputType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$motionFromOutputType`)
    }

    val `$motionGenerationResolution` = value.motionGenerationResolution
    if (`$motionGenerationResolution` is Present)  {
      writer.name("motionGenerationResolution")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$motionGenerationResolution`)
    }

    val `$motionHasAudio` = value.motionHasAudio
    if (`$motionHasAudio` is Present)  {
      writer.name("motionHasAudio")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$motionHasAudio`)
    }

    val `$motionLora` = value.motionLora
    if (`$motionLora` is Present)  {
      writer.name("motionLora")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$motionLora`)
    }

    val `$motionLoraAlpha` = value.motionLoraAlpha
    if (`$motionLoraAlpha` is Present)  {
      writer.name("motionLoraAlpha")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$motionLoraAlpha`)
    }

    val `$motionModel` = value.motionModel
    if (`$motionModel` is Present)  {
      writer.name("motionModel")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$motionModel`)
    }

    val `$motionModule` = value.motionModule
    if (`$motionModule` is Present)  {
      writer.name("motionModule")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$motionModule`)
    }

    val `$motionNumInterpolations` = value.motionNumInterpolations
    if (`$motionNumInterpolations` is Present)  {
      writer.name("motionNumInterpolations")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$motionNumInterpolations`)
    }

    val `$motionOfficialModelId` = value.motionOfficialModelId
    if (`$motionOfficialModelId` is Present)  {
      writer.name("motionOfficialModelId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$motionOfficialModelId`)
    }

    val `$motionStrength` = value.motionStrength
    if (`$motionStrength` is Present)  {
      writer.name("motionStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$motionStrength`)
    }

    val `$negativePrompt` = value.negativePrompt
    if (`$negativePrompt` is Present)  {
      writer.name("negativePrompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$negativePrompt`)
    }

    val `$negativeStylePrompt` = value.negativeStylePrompt
    if (`$negativeStylePrompt` is Present)  {
      writer.name("negativeStylePrompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$negativeStylePrompt`)
    }

    val `$notes_aggregate` = value.notes_aggregate
    if (`$notes_aggregate` is Present)  {
      writer.name("notes_aggregate")
      Generation_notes_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$notes_aggregate`)
    }

    val `$nsfw` = value.nsfw
    if (`$nsfw` is Present)  {
      writer.name("nsfw")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `$nsfw`)
    }

    val `$outputType` = value.outputType
    if (`$outputType` is Present)  {
      writer.name("outputType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$outputType`)
    }

    val `$photoReal` = value.photoReal
    if (`$photoReal` is Present)  {
      writer.name("photoReal")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$photoReal`)
    }

    val `$photoRealStrength` = value.photoRealStrength
    if (`$photoRealStrength` is Present)  {
      writer.name("photoRealStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$photoRealStrength`)
    }

    val `$photoRealVersion` = value.photoRealVersion
    if (`$photoRealVersion` is Present)  {
      writer.name("photoRealVersion")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$photoRealVersion`)
    }

    val `$poseImage2Image` = value.poseImage2Image
    if (`$poseImage2Image` is Present)  {
      writer.name("poseImage2Image")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$poseImage2Image`)
    }

    val `$poseImage2ImageType` = value.poseImage2ImageType
    if (`$poseImage2ImageType` is Present)  {
      writer.name("poseImage2ImageType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$poseImage2ImageType`)
    }

    val `$poseImage2ImageWeight` = value.poseImage2ImageWeight
    if (`$poseImage2ImageWeight` is Present)  {
      writer.name("poseImage2ImageWeight")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$poseImage2ImageWeight`)
    }

    val `$presetStyle` = value.presetStyle
    if (`$presetStyle` is Present)  {
      writer.name("presetStyle")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$presetStyle`)
    }

    val `$prompt` = value.prompt
    if (`$prompt` is Present)  {
      writer.name("prompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$prompt`)
    }

    val `$promptMagic` = value.promptMagic
    if (`$promptMagic` is Present)  {
      writer.name("promptMagic")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$promptMagic`)
    }

    val `$promptMagicStrength` = value.promptMagicStrength
    if (`$promptMagicStrength` is Present)  {
      writer.name("promptMagicStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$promptMagicStrength`)
    }

    val `$promptMagicVersion` = value.promptMagicVersion
    if (`$promptMagicVersion` is Present)  {
      writer.name("promptMagicVersion")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$promptMagicVersion`)
    }

    val `$prompt_moderations_aggregate` = value.prompt_moderations_aggregate
    if (`$prompt_moderations_aggregate` is Present)  {
      writer.name("prompt_moderations_aggregate")
      Prompt_moderation_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$prompt_moderations_aggregate`)
    }

    val `$public` = value.public
    if (`$public` is Present)  {
      writer.name("public")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$public`)
    }

    val `$quantity` = value.quantity
    if (`$quantity` is Present)  {
      writer.name("quantity")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$quantity`)
    }

    val `$reports_aggregate` = value.reports_aggregate
    if (`$reports_aggregate` is Present)  {
      writer.name("reports_aggregate")
      Reports_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$reports_aggregate`)
    }

    val `$reposeInitImageId` = value.reposeInitImageId
    if (`$reposeInitImageId` is Present)  {
      writer.name("reposeInitImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$reposeInitImageId`)
    }

    val `$resolvedOutputType` = value.resolvedOutputType
    if (`$resolvedOutputType` is Present)  {
      writer.name("resolvedOutputType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$resolvedOutputType`)
    }

    val `$scheduler` = value.scheduler
    if (`$scheduler` is Present)  {
      writer.name("scheduler")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$scheduler`)
    }

    val `$sdVersion` = value.sdVersion
    if (`$sdVersion` is Present)  {
      writer.name("sdVersion")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$sdVersion`)
    }

    val `$seed` = value.seed
    if (`$seed` is Present)  {
      writer.name("seed")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `$seed`)
    }

    val `$source` = value.source
    if (`$source` is Present)  {
      writer.name("source")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$source`)
    }

    val `$status` = value.status
    if (`$status` is Present)  {
      writer.name("status")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$status`)
    }

    val `$styleUUID` = value.styleUUID
    if (`$styleUUID` is Present)  {
      writer.name("styleUUID")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$styleUUID`)
    }

    val `$styles_aggregate` = value.styles_aggregate
    if (`$styles_aggregate` is Present)  {
      writer.name("styles_aggregate")
      Generation_style_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$styles_aggregate`)
    }

    // team is nested and teamId is a plain column. Nothing here prevents both from being written
    // in the same object.
    val `$team` = value.team
    if (`$team` is Present)  {
      writer.name("team")
      Teams_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          `$team`)
    }

    val `$teamId` = value.teamId
    if (`$teamId` is Present)  {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$teamId`)
    }

    val `$textToVideo` = value.textToVideo
    if (`$textToVideo` is Present)  {
      writer.name("textToVideo")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$textToVideo`)
    }

    val `$tiling` = value.tiling
    if (`$tiling` is Present)  {
      writer.name("tiling")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$tiling`)
    }

    val `$tokenCost` = value.tokenCost
    if (`$tokenCost` is Present)  {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$tokenCost`)
    }

    val `$transparency` = value.transparency
    if (`$transparency` is Present)  {
      writer.name("transparency")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$transparency`)
    }

    val `$ultra` = value.ultra
    if (`$ultra` is Present)  {
      writer.name("ultra")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `$ultra`)
    }

    val `$universalNorvevel` = value.universalNorvevel
    if (`$universalNorvevel` is Present)  {
      writer.name("universalNorvevel")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$universalNorvevel`)
    }

    val `$unzoom` = value.unzoom
    if (`$unzoom` is Present)  {
      writer.name("unzoom")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$unzoom`)
    }

    val `$unzoomAmount` = value.unzoomAmount
    if (`$unzoomAmount` is Present)  {
      writer.name("unzoomAmount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$unzoomAmount`)
    }

    val `$updatedAt` = value.updatedAt
    if (`$updatedAt` is Present)  {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$updatedAt`)
    }

    // user and userId follow the same rule as team and teamId. Each is checked and written on its
    // own.
    val `$user` = value.user
    if (`$user` is Present)  {
      writer.name("user")
      Users_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          `$user`)
    }

    // Last block. Any new field placed after it is emitted last, because output order follows
    // block order.
    val `$userId` = value.userId
    if (`$userId` is Present)  {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `$userId`)
    }
  }

  /**
   * Input types are only sent, never decoded. Any call to this method fails rather than returning
   * a partial object.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_order_by {
    // Thrown unconditionally, whatever the reader holds. The reader is not advanced before the
    // throw.
    throw IllegalStateException("Input type used in output position")
  }
}

/*
 * Turns a Generations_order_by input value into JSON, writing one key for each field the caller
 * set. A single toJson pass walks the fields in a fixed order. For each field it reads the
 * Optional and skips it unless it is Present. Otherwise it hands the key string to the writer's d0
 * and sends the Present value through an adapter chain built from Adapters. Plain columns all
 * share one chain around Order_by_ResponseAdapter, while relation and aggregate fields route
 * through their own order-by input adapter. The object holds no state, and fromJson always throws,
 * so values of this type can be written but never read back through it.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * A singleton with no fields, so the output of each toJson call depends only on its arguments, and
 * the one instance can be reused for any number of values.
 */
public object Generations_order_by_InputAdapter : Adapter<Generations_order_by> {
  /**
   * Writes only the keys whose Optional is Present, so an ordering that sets two fields produces
   * two keys and leaves every other field out. The method opens and closes no JSON object itself,
   * and with every field absent no call reaches the writer at all, so any enclosing object
   * structure is handled outside this method. Nothing here catches exceptions, so if one field's
   * adapter fails, the keys before it have already been passed to the writer.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_order_by,
  ) {
    // Each field is copied into a local val before the check. A local val can be smart cast by the
    // is test. It also guarantees that the value tested is the same one handed on, even if a
    // second read of the property would return something different.
    val `$alchemy` = value.alchemy
    // The test uses Present<*> with a star projection because the type argument is erased at
    // runtime, so only the wrapper class is checked, not what it holds. Any other Optional state
    // skips the whole block, so the key is left out entirely rather than written with an empty
    // value. A Present that wraps null still passes this test and goes on to the adapter.
    if (`$alchemy` is Present<*>)  {
      // The key literal is the only place this spelling appears in the adapter, so renaming the
      // Kotlin property leaves the written key unchanged. The key always goes to d0 before the
      // value goes to x, and every block keeps that order.
      writer.d0("alchemy")
      // The chain is built anew in every block and on every call: Order_by_ResponseAdapter at the
      // core, Adapters.b around it, then Adapters.e around that. Its x receives the writer, the
      // same customScalarAdapters this method was given, and the Present wrapper itself rather
      // than its unwrapped content.
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, `$alchemy`)
    }

    val `$api` = value.api
    if (`$api` is Present<*>)  {
      writer.d0("api")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, `$api`)
    }

    val `$apiDollarCost` = value.apiDollarCost
    if (`$apiDollarCost` is Present<*>)  {
      writer.d0("apiDollarCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$apiDollarCost`)
    }

    // Keys are written exactly as spelled, with mixed case kept and no conversion to another
    // naming style, so apiKeyId and canvas_init_image sit side by side in the output in their own
    // styles.
    val `$apiKeyId` = value.apiKeyId
    if (`$apiKeyId` is Present<*>)  {
      writer.d0("apiKeyId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$apiKeyId`)
    }

    val `$canvasInitImageId` = value.canvasInitImageId
    if (`$canvasInitImageId` is Present<*>)  {
      writer.d0("canvasInitImageId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$canvasInitImageId`)
    }

    val `$canvasMaskImageId` = value.canvasMaskImageId
    if (`$canvasMaskImageId` is Present<*>)  {
      writer.d0("canvasMaskImageId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$canvasMaskImageId`)
    }

    // Blocks run in ascending character-code order of their keys, where uppercase letters come
    // before the underscore and the underscore comes before lowercase letters. For example,
    // apiDollarCost precedes apiKeyId because D sorts before K, and canvasRequest precedes
    // canvas_init_image because R sorts before the underscore.
    val `$canvasRequest` = value.canvasRequest
    if (`$canvasRequest` is Present<*>)  {
      writer.d0("canvasRequest")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$canvasRequest`)
    }

    val `$canvas_init_image` = value.canvas_init_image
    if (`$canvas_init_image` is Present<*>)  {
      writer.d0("canvas_init_image")
      // This block differs from the column blocks only in the core of its chain.
      // Canvas_init_images_order_by_InputAdapter, passed to Adapters.c with false, takes the place
      // of Order_by_ResponseAdapter, and Adapters.b and Adapters.e still wrap it in the same
      // order.
      Adapters.e(Adapters.b(Adapters.c(Canvas_init_images_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$canvas_init_image`)
    }

    // canvas_init_image_mask follows canvas_init_image because it begins with that whole key, and
    // under this ordering the shorter key comes first.
    val `$canvas_init_image_mask` = value.canvas_init_image_mask
    if (`$canvas_init_image_mask` is Present<*>)  {
      writer.d0("canvas_init_image_mask")
      Adapters.e(Adapters.b(Adapters.c(Canvas_init_image_masks_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$canvas_init_image_mask`)
    }

    val `$category` = value.category
    if (`$category` is Present<*>)  {
      writer.d0("category")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$category`)
    }

    val `$contrastRatio` = value.contrastRatio
    if (`$contrastRatio` is Present<*>)  {
      writer.d0("contrastRatio")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$contrastRatio`)
    }

    val `$controlnetsUsed` = value.controlnetsUsed
    if (`$controlnetsUsed` is Present<*>)  {
      writer.d0("controlnetsUsed")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$controlnetsUsed`)
    }

    val `$coreModel` = value.coreModel
    if (`$coreModel` is Present<*>)  {
      writer.d0("coreModel")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$coreModel`)
    }

    // Worked example: if only createdAt and id are Present, the createdAt block runs first and the
    // id block runs later, so d0 receives createdAt and then id. The if in every other block fails
    // and touches nothing.
    val `$createdAt` = value.createdAt
    if (`$createdAt` is Present<*>)  {
      writer.d0("createdAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$createdAt`)
    }

    val `$custom_model` = value.custom_model
    if (`$custom_model` is Present<*>)  {
      writer.d0("custom_model")
      // Every nested block in this method passes false as the second argument to Adapters.c, and
      // the column blocks never call Adapters.c at all. That flag and the chosen input adapter are
      // the only things that separate a nested block from a column block.
      Adapters.e(Adapters.b(Adapters.c(Custom_models_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$custom_model`)
    }

    val `$expandedDomain` = value.expandedDomain
    if (`$expandedDomain` is Present<*>)  {
      writer.d0("expandedDomain")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$expandedDomain`)
    }

    val `$fantasyAvatar` = value.fantasyAvatar
    if (`$fantasyAvatar` is Present<*>)  {
      writer.d0("fantasyAvatar")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$fantasyAvatar`)
    }

    val `$flagged` = value.flagged
    if (`$flagged` is Present<*>)  {
      writer.d0("flagged")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$flagged`)
    }

    val `$generated_image` = value.generated_image
    if (`$generated_image` is Present<*>)  {
      writer.d0("generated_image")
      Adapters.e(Adapters.b(Adapters.c(Generated_images_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$generated_image`)
    }

    // generated_image_variation_upscale comes between generated_image and
    // generated_images_aggregate because, after the shared prefix, the underscore sorts before the
    // letter s.
    val `$generated_image_variation_upscale` = value.generated_image_variation_upscale
    if (`$generated_image_variation_upscale` is Present<*>)  {
      writer.d0("generated_image_variation_upscale")
      Adapters.e(Adapters.b(Adapters.c(Generated_image_variation_upscales_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$generated_image_variation_upscale`)
    }

    // Fields ending in _aggregate take the nested path too. Each one passes its own input adapter
    // through Adapters.c with false, and none of them uses Order_by_ResponseAdapter directly.
    val `$generated_images_aggregate` = value.generated_images_aggregate
    if (`$generated_images_aggregate` is Present<*>)  {
      writer.d0("generated_images_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Generated_images_aggregate_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$generated_images_aggregate`)
    }

    val `$generation_context_images_aggregate` = value.generation_context_images_aggregate
    if (`$generation_context_images_aggregate` is Present<*>)  {
      writer.d0("generation_context_images_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Generation_context_images_aggregate_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$generation_context_images_aggregate`)
    }

    val `$generation_controlnets_aggregate` = value.generation_controlnets_aggregate
    if (`$generation_controlnets_aggregate` is Present<*>)  {
      writer.d0("generation_controlnets_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Generation_alriren_aggregate_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$generation_controlnets_aggregate`)
    }

    val `$generation_elements_aggregate` = value.generation_elements_aggregate
    if (`$generation_elements_aggregate` is Present<*>)  {
      writer.d0("generation_elements_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Generation_elements_aggregate_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$generation_elements_aggregate`)
    }

    val `$generation_feedbacks_aggregate` = value.generation_feedbacks_aggregate
    if (`$generation_feedbacks_aggregate` is Present<*>)  {
      writer.d0("generation_feedbacks_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Generation_feedback_aggregate_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$generation_feedbacks_aggregate`)
    }

    val `$generation_presets_useds_aggregate` = value.generation_presets_useds_aggregate
    if (`$generation_presets_useds_aggregate` is Present<*>)  {
      writer.d0("generation_presets_useds_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Generation_presets_used_aggregate_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$generation_presets_useds_aggregate`)
    }

    val `$generation_prompt_segments_aggregate` = value.generation_prompt_segments_aggregate
    if (`$generation_prompt_segments_aggregate` is Present<*>)  {
      writer.d0("generation_prompt_segments_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Generation_prompt_segment_aggregate_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$generation_prompt_segments_aggregate`)
    }

    // generations_api_key comes after every generation_ key because the underscore after
    // generation sorts before the s of generations.
    val `$generations_api_key` = value.generations_api_key
    if (`$generations_api_key` is Present<*>)  {
      writer.d0("generations_api_key")
      Adapters.e(Adapters.b(Adapters.c(Api_keys_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$generations_api_key`)
    }

    val `$generations_metadata` = value.generations_metadata
    if (`$generations_metadata` is Present<*>)  {
      writer.d0("generations_metadata")
      Adapters.e(Adapters.b(Adapters.c(Generations_metadata_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$generations_metadata`)
    }

    val `$guidanceScale` = value.guidanceScale
    if (`$guidanceScale` is Present<*>)  {
      writer.d0("guidanceScale")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$guidanceScale`)
    }

    val `$highContrast` = value.highContrast
    if (`$highContrast` is Present<*>)  {
      writer.d0("highContrast")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$highContrast`)
    }

    val `$highResolution` = value.highResolution
    if (`$highResolution` is Present<*>)  {
      writer.d0("highResolution")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$highResolution`)
    }

    // id, like the other scalar columns, reuses the identical Order_by_ResponseAdapter chain, so
    // changing how plain columns are written means changing that chain in every such block, not in
    // one shared place.
    val `$id` = value.id
    if (`$id` is Present<*>)  {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, `$id`)
    }

    val `$imageAspectRatio` = value.imageAspectRatio
    if (`$imageAspectRatio` is Present<*>)  {
      writer.d0("imageAspectRatio")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$imageAspectRatio`)
    }

    val `$imageHeight` = value.imageHeight
    if (`$imageHeight` is Present<*>)  {
      writer.d0("imageHeight")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$imageHeight`)
    }

    val `$imagePromptStrength` = value.imagePromptStrength
    if (`$imagePromptStrength` is Present<*>)  {
      writer.d0("imagePromptStrength")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$imagePromptStrength`)
    }

    val `$imageToImage` = value.imageToImage
    if (`$imageToImage` is Present<*>)  {
      writer.d0("imageToImage")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$imageToImage`)
    }

    val `$imageToVideo` = value.imageToVideo
    if (`$imageToVideo` is Present<*>)  {
      writer.d0("imageToVideo")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$imageToVideo`)
    }

    val `$imageWidth` = value.imageWidth
    if (`$imageWidth` is Present<*>)  {
      writer.d0("imageWidth")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$imageWidth`)
    }

    val `$image_prompts_on_generations_aggregate` = value.image_prompts_on_generations_aggregate
    if (`$image_prompts_on_generations_aggregate` is Present<*>)  {
      writer.d0("image_prompts_on_generations_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Image_prompts_on_generations_aggregate_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$image_prompts_on_generations_aggregate`)
    }

    // To add a column, copy a scalar block, change the property and key, and insert it where its
    // key sorts. To add a relation or aggregate, copy a nested block and put that field's input
    // adapter inside Adapters.c.
    val `$inferenceSteps` = value.inferenceSteps
    if (`$inferenceSteps` is Present<*>)  {
      writer.d0("inferenceSteps")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$inferenceSteps`)
    }

    val `$initGeneratedImageId` = value.initGeneratedImageId
    if (`$initGeneratedImageId` is Present<*>)  {
      writer.d0("initGeneratedImageId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$initGeneratedImageId`)
    }

    val `$initImageId` = value.initImageId
    if (`$initImageId` is Present<*>)  {
      writer.d0("initImageId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$initImageId`)
    }

    val `$initStrength` = value.initStrength
    if (`$initStrength` is Present<*>)  {
      writer.d0("initStrength")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$initStrength`)
    }

    val `$initType` = value.initType
    if (`$initType` is Present<*>)  {
      writer.d0("initType")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$initType`)
    }

    val `$initUpscaledImageId` = value.initUpscaledImageId
    if (`$initUpscaledImageId` is Present<*>)  {
      writer.d0("initUpscaledImageId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$initUpscaledImageId`)
    }

    val `$initVariationId` = value.initVariationId
    if (`$initVariationId` is Present<*>)  {
      writer.d0("initVariationId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$initVariationId`)
    }

    val `$init_image` = value.init_image
    if (`$init_image` is Present<*>)  {
      writer.d0("init_image")
      Adapters.e(Adapters.b(Adapters.c(Init_images_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$init_image`)
    }

    // is3d comes before is3dFromOutputType because it is a prefix of it, and both come before
    // isStoryboard because the digit 3 sorts before uppercase S.
    val `$is3d` = value.is3d
    if (`$is3d` is Present<*>)  {
      writer.d0("is3d")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, `$is3d`)
    }

    val `$is3dFromOutputType` = value.is3dFromOutputType
    if (`$is3dFromOutputType` is Present<*>)  {
      writer.d0("is3dFromOutputType")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$is3dFromOutputType`)
    }

    val `$isStoryboard` = value.isStoryboard
    if (`$isStoryboard` is Present<*>)  {
      writer.d0("isStoryboard")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$isStoryboard`)
    }

    val `$liveCanvas` = value.liveCanvas
    if (`$liveCanvas` is Present<*>)  {
      writer.d0("liveCanvas")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$liveCanvas`)
    }

    val `$liveGen` = value.liveGen
    if (`$liveGen` is Present<*>)  {
      writer.d0("liveGen")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, `$liveGen`)
    }

    val `$modelId` = value.modelId
    if (`$modelId` is Present<*>)  {
      writer.d0("modelId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$modelId`)
    }

    val `$motion` = value.motion
    if (`$motion` is Present<*>)  {
      writer.d0("motion")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$motion`)
    }

    val `$motionDurationSeconds` = value.motionDurationSeconds
    if (`$motionDurationSeconds` is Present<*>)  {
      writer.d0("motionDurationSeconds")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$motionDurationSeconds`)
    }

    // motionFrameInterpolation precedes motionFromOutputType because, after Fr, a sorts before o.
    val `$motionFrameInterpolation` = value.motionFrameInterpolation
    if (`$motionFrameInterpolation` is Present<*>)  {
      writer.d0("motionFrameInterpolation")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$motionFrameInterpolation`)
    }

    val `$motionFromOutputType` = value.motionFromOutputType
    if (`$motionFromOutputType` is Present<*>)  {
      writer.d0("motionFromOutputType")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$motionFromOutputType`)
    }

    val `$motionGenerationResolution` = value.motionGenerationResolution
    if (`$motionGenerationResolution` is Present<*>)  {
      writer.d0("motionGenerationResolution")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$motionGenerationResolution`)
    }

    val `$motionHasAudio` = value.motionHasAudio
    if (`$motionHasAudio` is Present<*>)  {
      writer.d0("motionHasAudio")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$motionHasAudio`)
    }

    val `$motionLora` = value.motionLora
    if (`$motionLora` is Present<*>)  {
      writer.d0("motionLora")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$motionLora`)
    }

    val `$motionLoraAlpha` = value.motionLoraAlpha
    if (`$motionLoraAlpha` is Present<*>)  {
      writer.d0("motionLoraAlpha")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$motionLoraAlpha`)
    }

    val `$motionModel` = value.motionModel
    if (`$motionModel` is Present<*>)  {
      writer.d0("motionModel")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$motionModel`)
    }

    // motionModule follows motionModel because e sorts before u, the first character where the two
    // keys differ.
    val `$motionModule` = value.motionModule
    if (`$motionModule` is Present<*>)  {
      writer.d0("motionModule")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$motionModule`)
    }

    val `$motionNumInterpolations` = value.motionNumInterpolations
    if (`$motionNumInterpolations` is Present<*>)  {
      writer.d0("motionNumInterpolations")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$motionNumInterpolations`)
    }

    val `$motionOfficialModelId` = value.motionOfficialModelId
    if (`$motionOfficialModelId` is Present<*>)  {
      writer.d0("motionOfficialModelId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$motionOfficialModelId`)
    }

    val `$motionStrength` = value.motionStrength
    if (`$motionStrength` is Present<*>)  {
      writer.d0("motionStrength")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$motionStrength`)
    }

    val `$negativePrompt` = value.negativePrompt
    if (`$negativePrompt` is Present<*>)  {
      writer.d0("negativePrompt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$negativePrompt`)
    }

    val `$negativeStylePrompt` = value.negativeStylePrompt
    if (`$negativeStylePrompt` is Present<*>)  {
      writer.d0("negativeStylePrompt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$negativeStylePrompt`)
    }

    // notes_aggregate is written through Generation_notes_aggregate_order_by_InputAdapter, so its
    // key and its adapter name do not share a prefix. The key string alone decides the output
    // name, while the adapter decides how the value is encoded.
    val `$notes_aggregate` = value.notes_aggregate
    if (`$notes_aggregate` is Present<*>)  {
      writer.d0("notes_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Generation_notes_aggregate_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$notes_aggregate`)
    }

    val `$nsfw` = value.nsfw
    if (`$nsfw` is Present<*>)  {
      writer.d0("nsfw")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, `$nsfw`)
    }

    val `$outputType` = value.outputType
    if (`$outputType` is Present<*>)  {
      writer.d0("outputType")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$outputType`)
    }

    val `$photoReal` = value.photoReal
    if (`$photoReal` is Present<*>)  {
      writer.d0("photoReal")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$photoReal`)
    }

    val `$photoRealStrength` = value.photoRealStrength
    if (`$photoRealStrength` is Present<*>)  {
      writer.d0("photoRealStrength")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$photoRealStrength`)
    }

    val `$photoRealVersion` = value.photoRealVersion
    if (`$photoRealVersion` is Present<*>)  {
      writer.d0("photoRealVersion")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$photoRealVersion`)
    }

    val `$poseImage2Image` = value.poseImage2Image
    if (`$poseImage2Image` is Present<*>)  {
      writer.d0("poseImage2Image")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$poseImage2Image`)
    }

    val `$poseImage2ImageType` = value.poseImage2ImageType
    if (`$poseImage2ImageType` is Present<*>)  {
      writer.d0("poseImage2ImageType")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$poseImage2ImageType`)
    }

    val `$poseImage2ImageWeight` = value.poseImage2ImageWeight
    if (`$poseImage2ImageWeight` is Present<*>)  {
      writer.d0("poseImage2ImageWeight")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$poseImage2ImageWeight`)
    }

    val `$presetStyle` = value.presetStyle
    if (`$presetStyle` is Present<*>)  {
      writer.d0("presetStyle")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$presetStyle`)
    }

    val `$prompt` = value.prompt
    if (`$prompt` is Present<*>)  {
      writer.d0("prompt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$prompt`)
    }

    val `$promptMagic` = value.promptMagic
    if (`$promptMagic` is Present<*>)  {
      writer.d0("promptMagic")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$promptMagic`)
    }

    val `$promptMagicStrength` = value.promptMagicStrength
    if (`$promptMagicStrength` is Present<*>)  {
      writer.d0("promptMagicStrength")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$promptMagicStrength`)
    }

    val `$promptMagicVersion` = value.promptMagicVersion
    if (`$promptMagicVersion` is Present<*>)  {
      writer.d0("promptMagicVersion")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$promptMagicVersion`)
    }

    // prompt_moderations_aggregate follows promptMagicVersion because, after prompt, the uppercase
    // M sorts before the underscore.
    val `$prompt_moderations_aggregate` = value.prompt_moderations_aggregate
    if (`$prompt_moderations_aggregate` is Present<*>)  {
      writer.d0("prompt_moderations_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Prompt_moderation_aggregate_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$prompt_moderations_aggregate`)
    }

    // public is only a soft keyword in Kotlin, so it works as a property name without escaping.
    // The backticks on the local are there for the leading $, as in every other block.
    val `$public` = value.public
    if (`$public` is Present<*>)  {
      writer.d0("public")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$public`)
    }

    val `$quantity` = value.quantity
    if (`$quantity` is Present<*>)  {
      writer.d0("quantity")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$quantity`)
    }

    val `$reports_aggregate` = value.reports_aggregate
    if (`$reports_aggregate` is Present<*>)  {
      writer.d0("reports_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Reports_aggregate_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$reports_aggregate`)
    }

    val `$reposeInitImageId` = value.reposeInitImageId
    if (`$reposeInitImageId` is Present<*>)  {
      writer.d0("reposeInitImageId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$reposeInitImageId`)
    }

    val `$resolvedOutputType` = value.resolvedOutputType
    if (`$resolvedOutputType` is Present<*>)  {
      writer.d0("resolvedOutputType")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$resolvedOutputType`)
    }

    val `$scheduler` = value.scheduler
    if (`$scheduler` is Present<*>)  {
      writer.d0("scheduler")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$scheduler`)
    }

    val `$sdVersion` = value.sdVersion
    if (`$sdVersion` is Present<*>)  {
      writer.d0("sdVersion")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$sdVersion`)
    }

    val `$seed` = value.seed
    if (`$seed` is Present<*>)  {
      writer.d0("seed")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, `$seed`)
    }

    val `$source` = value.source
    if (`$source` is Present<*>)  {
      writer.d0("source")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$source`)
    }

    val `$status` = value.status
    if (`$status` is Present<*>)  {
      writer.d0("status")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$status`)
    }

    // styleUUID precedes styles_aggregate because uppercase U sorts before lowercase s.
    val `$styleUUID` = value.styleUUID
    if (`$styleUUID` is Present<*>)  {
      writer.d0("styleUUID")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$styleUUID`)
    }

    val `$styles_aggregate` = value.styles_aggregate
    if (`$styles_aggregate` is Present<*>)  {
      writer.d0("styles_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Generation_style_aggregate_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, `$styles_aggregate`)
    }

    // team and teamId sit next to each other but use different chains. team goes through
    // Teams_order_by_InputAdapter inside Adapters.c, while teamId uses the plain column chain, so
    // the two must not be copied from each other unchanged.
    val `$team` = value.team
    if (`$team` is Present<*>)  {
      writer.d0("team")
      Adapters.e(Adapters.b(Adapters.c(Teams_order_by_InputAdapter, false))).x(writer, customScalarAdapters,
          `$team`)
    }

    val `$teamId` = value.teamId
    if (`$teamId` is Present<*>)  {
      writer.d0("teamId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$teamId`)
    }

    val `$textToVideo` = value.textToVideo
    if (`$textToVideo` is Present<*>)  {
      writer.d0("textToVideo")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$textToVideo`)
    }

    val `$tiling` = value.tiling
    if (`$tiling` is Present<*>)  {
      writer.d0("tiling")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$tiling`)
    }

    val `$tokenCost` = value.tokenCost
    if (`$tokenCost` is Present<*>)  {
      writer.d0("tokenCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$tokenCost`)
    }

    val `$transparency` = value.transparency
    if (`$transparency` is Present<*>)  {
      writer.d0("transparency")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$transparency`)
    }

    val `$ultra` = value.ultra
    if (`$ultra` is Present<*>)  {
      writer.d0("ultra")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, `$ultra`)
    }

    val `$universalNorvevel` = value.universalNorvevel
    if (`$universalNorvevel` is Present<*>)  {
      writer.d0("universalNorvevel")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$universalNorvevel`)
    }

    val `$unzoom` = value.unzoom
    if (`$unzoom` is Present<*>)  {
      writer.d0("unzoom")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$unzoom`)
    }

    val `$unzoomAmount` = value.unzoomAmount
    if (`$unzoomAmount` is Present<*>)  {
      writer.d0("unzoomAmount")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$unzoomAmount`)
    }

    val `$updatedAt` = value.updatedAt
    if (`$updatedAt` is Present<*>)  {
      writer.d0("updatedAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$updatedAt`)
    }

    // user and userId split the same way as team and teamId. user uses Users_order_by_InputAdapter
    // inside Adapters.c, and userId uses the Order_by_ResponseAdapter chain.
    val `$user` = value.user
    if (`$user` is Present<*>)  {
      writer.d0("user")
      Adapters.e(Adapters.b(Adapters.c(Users_order_by_InputAdapter, false))).x(writer, customScalarAdapters,
          `$user`)
    }

    // userId is the last key. After this block the method returns, having written each Present
    // field exactly once and no field twice, since every block runs once per call.
    val `$userId` = value.userId
    if (`$userId` is Present<*>)  {
      writer.d0("userId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          `$userId`)
    }
  }

  /**
   * The output direction is not supported for this input type, so this adapter can only be used to
   * write values.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_order_by {
    // Throws IllegalStateException on every call, whatever the reader holds, and consumes nothing
    // from it. Any attempt to parse JSON into Generations_order_by through this adapter fails
    // here.
    throw IllegalStateException("Input type used in output position")
  }
}

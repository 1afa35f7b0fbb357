/*
 * Holds a fixed table of nine guidance mappings, one per schema key, each pairing a ControlInput
 * type with its array and strength parameters, a negative preprocessor id and a pair of fallback
 * thumbnail URLs. The table is private, and callers reach it only by ControlInput through
 * findByAlriRenType. computeStrengthConfig takes one mapping and turns its strength parameter into
 * a strength config: an enum, a numeric range or none. It resolves that parameter through the
 * MediaQueryBuilder against the current store state, so the result follows whatever model and
 * state the builder is given.
 */
package app.dimensions

import app.editor.model.ImageGenerationStoreState
import app.fieldconfig.DefaultEnumOption
import ai.leonardo.generated.ControlInput
import app.logging.Logger2
import app.model.DoubleValue
import app.model.ValueUtils

/**
 * Centralized mapping of guidance field parameters to schema key, ControlInput, and preprocessorId.
 */
object GuidanceFieldMappings {
  /**
   * All known guidance field mappings.
   */
  private val MAPPINGS = listOf(
    GuidanceFieldMapping(
      schemaKey = "image_reference",
      alriRenType = ControlInput.ImageReference,
      arrayField = GuidanceParameter.ImageReferenceGuidance,
      strengthField = GuidanceParameter.ImageReferenceStrengthParam,
      preprocessorId = -100,
      fallbackThumbnailUrls = "https://cdn.imagegen.example/image_guidance_thumbnails/img_reference/pre-thumbnail.webp?w=512" to
        "https://cdn.imagegen.example/image_guidance_thumbnails/img_reference/post-thumbnail.webp?w=512"
    ),
    GuidanceFieldMapping(
      schemaKey = "style",
      alriRenType = ControlInput.StyleReference,
      arrayField = GuidanceParameter.StyleGuidanceParameter.STYLE_GUIDANCE,
      strengthField = GuidanceParameter.StyleGuidanceStrengthParameter.STYLE_GUIDANCE_STRENGTH,
      preprocessorId = -101,
      fallbackThumbnailUrls = "https://cdn.imagegen.example/image_guidance_thumbnails/76a5a29b-5861-4056-bea5-5518f93795e8/pre-thumbnail1.jpg?w=512" to
        "https://cdn.imagegen.example/image_guidance_thumbnails/76a5a29b-5861-4056-bea5-5518f93795e8/post-thumbnail1.jpg?w=512"
    ),
    GuidanceFieldMapping(
      schemaKey = "content",
      alriRenType = ControlInput.ContentReference,
      arrayField = GuidanceParameter.ContentGuidanceParameter.CONTENT_GUIDANCE,
      strengthField = GuidanceParameter.ContentGuidanceStrengthParameter.CONTENT_GUIDANCE_STRENGTH,
      preprocessorId = -102,
      fallbackThumbnailUrls = "https://cdn.imagegen.example/image_guidance_thumbnails/ac1d0b8f-5c9c-4f60-9755-0ea4d7d44e71/pre-thumbnail1.png?w=512" to
        "https://cdn.imagegen.example/image_guidance_thumbnails/ac1d0b8f-5c9c-4f60-9755-0ea4d7d44e71/post-thumbnail1.png?w=512"
    ),
    GuidanceFieldMapping(
      schemaKey = "character",
      alriRenType = ControlInput.CharacterReference,
      arrayField = GuidanceParameter.CharacterGuidanceParameter.CHARACTER_GUIDANCE,
      strengthField = GuidanceParameter.CharacterGuidanceStrengthParameter.CHARACTER_GUIDANCE_STRENGTH,
      preprocessorId = -103,
      fallbackThumbnailUrls = "https://cdn.imagegen.example/image_guidance_thumbnails/cfd6e15f-c9c4-4cf8-bd22-9d566651c446/pre-thumbnail1.jpg?w=512" to
        "https://cdn.imagegen.example/image_guidance_thumbnails/cfd6e15f-c9c4-4cf8-bd22-9d566651c446/post-thumbnail1.jpg?w=512"
    ),
    GuidanceFieldMapping(
      schemaKey = "image_to_image",
      alriRenType = ControlInput.ImageToImage,
      arrayField = GuidanceParameter.ImageToImageGuidance,
      strengthField = GuidanceParameter.ImageToImageStrengthParam,
      preprocessorId = -104,
      fallbackThumbnailUrls = "https://cdn.imagegen.example/image_guidance_thumbnails/img2img/pre-thumbnail.webp?w=512" to
        "https://cdn.imagegen.example/image_guidance_thumbnails/img2img/post-thumbnail.webp?w=512"
    ),
    GuidanceFieldMapping(
      schemaKey = "edge",
      alriRenType = ControlInput.EdgeToImage,
      arrayField = GuidanceParameter.EdgeGuidanceParameter.EDGE_GUIDANCE,
      strengthField = GuidanceParameter.EdgeGuidanceStrengthParameter.EDGE_GUIDANCE_STRENGTH,
      preprocessorId = -105,
      fallbackThumbnailUrls = "https://cdn.imagegen.example/image_guidance_thumbnails/3b164826-6832-4d3d-a5cf-4ec34b0a7642/pre-thumbnail.webp?w=512" to
        "https://cdn.imagegen.example/image_guidance_thumbnails/3b164826-6832-4d3d-a5cf-4ec34b0a7642/post-thumbnail.webp?w=512"
    ),
    GuidanceFieldMapping(
      schemaKey = "depth",
      alriRenType = ControlInput.DepthToImage,
      arrayField = GuidanceParameter.DepthGuidanceParameter.DEPTH_GUIDANCE,
      strengthField = GuidanceParameter.DepthGuidanceStrengthParameter.DEPTH_GUIDANCE_STRENGTH,
      preprocessorId = -106,
      fallbackThumbnailUrls = "https://cdn.imagegen.example/image_guidance_thumbnails/8e6649fd-876f-4884-b2f0-64416e537da8/pre-thumbnail.webp?w=512" to
        "https://cdn.imagegen.example/image_guidance_thumbnails/8e6649fd-876f-4884-b2f0-64416e537da8/post-thumbnail.webp?w=512"
    ),
    GuidanceFieldMapping(
      schemaKey = "pose",
      alriRenType = ControlInput.PoseToImage,
      arrayField = GuidanceParameter.PoseGuidanceParameter.POSE_GUIDANCE,
      strengthField = GuidanceParameter.PoseGuidanceStrengthParameter.POSE_GUIDANCE_STRENGTH,
      preprocessorId = -107,
      fallbackThumbnailUrls = "https://cdn.imagegen.example/image_guidance_thumbnails/80aeecd2-de07-4bf3-8f9c-e4c6cd61a90b/pre-thumbnail.webp?w=512" to
        "https://cdn.imagegen.example/image_guidance_thumbnails/80aeecd2-de07-4bf3-8f9c-e4c6cd61a90b/post-thumbnail.webp?w=512"
    ),
    GuidanceFieldMapping(
      schemaKey = "text_image",
      alriRenType = ControlInput.TextImageInput,
      arrayField = GuidanceParameter.TextImageGuidanceParameter.TEXT_IMAGE_GUIDANCE,
      strengthField = GuidanceParameter.TextImageGuidanceStrengthParameter.TEXT_IMAGE_GUIDANCE_STRENGTH,
      preprocessorId = -108,
      fallbackThumbnailUrls = "https://cdn.imagegen.example/image_guidance_thumbnails/55e33d14-f1cd-4edf-9ca4-61924300a392/pre-thumbnail.webp?w=512" to
        "https://cdn.imagegen.example/image_guidance_thumbnails/55e33d14-f1cd-4edf-9ca4-61924300a392/post-thumbnail.webp?w=512"
    ),
  )

  /**
   * Resolves the strength configuration of a guidance field mapping:
   * - Resolves the strength field config from the query builder
   * - If the field has options, builds an enum strength config
   * - Otherwise, if it has min and max, builds a numeric strength config
   * - Otherwise returns no strength
   *
   * @param mapping The guidance field mapping
   * @param guidanceStrengthFields List of available guidance strength parameters
   * @param queryBuilder The query builder to resolve field config
   * @param state Current generation state
   * @return StrengthConfig (enum if has options, numeric if has min/max, empty otherwise)
   */
  fun computeStrengthConfig(
    mapping: GuidanceFieldMapping,
    guidanceStrengthFields: List<GuidanceParameter>,
    queryBuilder: MediaQueryBuilder,
    state: ImageGenerationStoreState,
  ): app.fieldconfig.StrengthConfig {
    // Only the mapping's strength parameter is examined; the array field plays no part in the
    // strength config.
    val strengthField = mapping.strengthField
    // The availability check comes before any resolution, so a strength field absent from the list
    // never reaches the query builder and simply yields NoStrength.
    if (!guidanceStrengthFields.contains(strengthField)) return app.fieldconfig.NoStrength
    // Any exception from resolveField is caught, logged with the mapping's schema key and turned
    // into NoStrength, so callers never see a resolution failure.
    val strengthFieldConfig = try {
      queryBuilder.resolveField(strengthField, state)
    } catch (e: Exception) {
      Logger2.log("Failed to get strength config for ${mapping.schemaKey}: ${e.message}")
      return app.fieldconfig.NoStrength
    }
    // The model details supply the constraint shape (options, min, max, step), while the field's
    // value supplies the default.
    val model = strengthFieldConfig.modelDetails
    // configValues is read here and used as the default in both the enum and the numeric branch.
    val configValues = strengthFieldConfig.value

    // If options exist, build enum strength config
    val modelOptions = model.options
    // Options take precedence over numeric limits: a model with both options and min/max yields an
    // enum. A null or empty options list falls through to the numeric check.
    if (!modelOptions.isNullOrEmpty()) {
      // Entries are keyed by option id so each option can look up its display config. If an id
      // appears twice in the entries, toMap keeps the last one.
      val entriesMap = strengthFieldConfig.entries.toMap()
      // The options follow the order of the model's option list, not the order of the entries.
      // Each id is kept even if it has no matching entry.
      val options = modelOptions.map { idx ->
        val cfg = entriesMap[idx]
        // An option with no entry gets null label, description, tooltip, order and flag, and false
        // for hidden, disabled and upgradeRequired.
        DefaultEnumOption(
          id = idx,
          label = cfg?.label,
          description = cfg?.description,
          tooltip = cfg?.tooltip,
          order = cfg?.order,
          hidden = cfg?.hidden ?: false,
          disabled = cfg?.disabled ?: false,
          upgradeRequired = cfg?.upgradeRequired ?: false,
          flag = cfg?.flag
        )
      }
      // The enum default is the field's value read as a string and is not checked against the
      // option ids.
      val default = ValueUtils.asString(configValues)
      return app.fieldconfig.EnumStrength(default = default, options = options)
    }
    // Otherwise, if numeric constraints exist, build NumericStrengthConfig
    val min = model.min?.toDouble()
    val max = model.max?.toDouble()
    // step is optional, and a missing step is passed on as null rather than making the field fall
    // back to NoStrength.
    val step = model.step?.toDouble()
    // Both bounds are required. If only one is present, the field gets NoStrength. For example,
    // min 0 with no max skips this branch.
    if (min != null && max != null) {
      // The default is set only when the value is a DoubleValue, and any other kind of value
      // leaves it null. Min and max are not checked against each other or against the default.
      return app.fieldconfig.NumericStrength(
        min = min,
        max = max,
        step = step,
        default = (configValues as? DoubleValue)?.value
      )
    }

    // No resolved options/min/max
    return app.fieldconfig.NoStrength
  }


  /**
   * Finds a guidance field mapping by ControlInput.
   * Used to determine if a ControlInput corresponds to a guidance field.
   */
  fun findByAlriRenType(alriRenType: ControlInput): GuidanceFieldMapping? {
    // Each ControlInput appears in exactly one mapping, so at most one match exists. Types outside
    // the nine listed return null, which is how callers tell that an input is not a guidance
    // field.
    return MAPPINGS.find { it.alriRenType == alriRenType }
  }

}

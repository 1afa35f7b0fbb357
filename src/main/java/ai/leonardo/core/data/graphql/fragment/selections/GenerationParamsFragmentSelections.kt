/*
 * Describes the generation parameter fragment as Apollo selection lists: a generation's scalar
 * settings plus nested LoRA elements, custom model, ordered AlriRen entries, optional context
 * images, prompt moderations and optional presets. GenerationFragmentSelections spreads __root
 * onto the generations type. The private lists feed its nested fields and must stay declared
 * before it, because object properties initialize top to bottom. Two nested fields depend on the
 * variables includeContextImages and includePresets, so any operation using this fragment has to
 * define them.
 */
package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.Bigint1
import ai.leonardo.core.data.graphql.type.ALRIREN_TYPE
import ai.leonardo.core.data.graphql.type.Alriren_definition
import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix
import ai.leonardo.core.data.graphql.type.Core_models
import ai.leonardo.core.data.graphql.type.Custom_models
import ai.leonardo.core.data.graphql.type.Float8
import ai.leonardo.core.data.graphql.type.GENERATION_OUTPUT_TYPE
import ai.leonardo.core.data.graphql.type.GENERATION_SOURCE_TYPE
import ai.leonardo.core.data.graphql.type.Generation_context_images
import ai.leonardo.core.data.graphql.type.Generation_alriren
import ai.leonardo.core.data.graphql.type.Generation_elements
import ai.leonardo.core.data.graphql.type.Generation_presets_used
import ai.leonardo.core.data.graphql.type.Generations
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.IMAGE_GUIDANCE_STRENGTH_TYPE
import ai.leonardo.core.data.graphql.type.IMAGE_TO_MOTION_TYPE
import ai.leonardo.core.data.graphql.type.Job_status
import ai.leonardo.core.data.graphql.type.Loras
import ai.leonardo.core.data.graphql.type.Numeric
import ai.leonardo.core.data.graphql.type.PHOTO_REAL_VERSIONS
import ai.leonardo.core.data.graphql.type.PROMPT_MAGIC_VERSIONS
import ai.leonardo.core.data.graphql.type.Prompt_moderation
import ai.leonardo.core.data.graphql.type.Sd_generation_schedulers
import ai.leonardo.core.data.graphql.type.Sd_generation_style
import ai.leonardo.core.data.graphql.type.Sd_versions
import ai.leonardo.core.data.graphql.type.TRANSPARENCY_TYPE
import ai.leonardo.core.data.graphql.type.Timestamp
import ai.leonardo.core.data.graphql.type.Uuid
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object GenerationParamsFragmentSelections {
  /**
   * The lora object is filled through ElementFragmentSelections, spread with type condition
   * "loras"; __typename lets the reader check that condition before applying the fragment's
   * fields.
   */
  private val __lora: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("loras", listOf("loras"))
      .selections(ElementFragmentSelections.__root)
      .build()
  )

  /**
   * Each element pairs a required id and weight with an optional lora, so an element whose lora is
   * null still parses and keeps its id and weight.
   */
  private val __generation_elements: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", Bigint1.type.notNull()).build(),
    CompiledField.Builder("weight", Numeric.type.notNull()).build(),
    CompiledField.Builder("lora", Loras.type).selections(__lora).build()
  )

  /**
   * Only the custom model's id is read; the field that uses this list is nullable, so a generation
   * without a custom model yields null there.
   */
  private val __custom_model: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", Uuid.type.notNull()).build()
  )

  /**
   * The definition's id and type are required, while both preprocessor strings may be null.
   */
  private val __alriren_definition: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", Uuid.type.notNull()).build(),
    CompiledField.Builder("preprocessor", GraphQLString.type).build(),
    CompiledField.Builder("preprocessorName", GraphQLString.type).build(),
    CompiledField.Builder("type", ALRIREN_TYPE.type.notNull()).build()
  )

  /**
   * The preprocessor matrix supplies a required default weight and an optional preprocessor id.
   */
  private val __alriren_preprocessor_matrix: List<CompiledSelection> = listOf(
    CompiledField.Builder("defaultWeight", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("preprocessorId", GraphQLString.type).build()
  )

  /**
   * Each AlriRen entry requires its definition but accepts a missing preprocessor matrix and a
   * null weight or strength type; entries arrive in the order set by the order_by argument on
   * generation_controlnets in __root.
   */
  private val __generation_controlnets: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", Bigint1.type.notNull()).build(),
    CompiledField.Builder("weight", Float8.type).build(),
    CompiledField.Builder("strengthType", IMAGE_GUIDANCE_STRENGTH_TYPE.type).build(),
    CompiledField.Builder("alriren_definition", Alriren_definition.type.notNull())
      .selections(__alriren_definition)
      .build(),
    CompiledField.Builder("alriren_preprocessor_matrix", Alriren_preprocessor_matrix.type)
      .selections(__alriren_preprocessor_matrix)
      .build()
  )

  /**
   * Context images are referenced only by image id, with no nested image data.
   */
  private val __generation_context_images: List<CompiledSelection> = listOf(
    CompiledField.Builder("generated_image_id", Bigint1.type.notNull()).build()
  )

  /**
   * Moderation fields come from PromptModerationFragmentSelections through a fragment on
   * "prompt_moderation", which is why __typename is selected beside it.
   */
  private val __prompt_moderations: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("prompt_moderation", listOf("prompt_moderation"))
      .selections(PromptModerationFragmentSelections.__root)
      .build()
  )

  /**
   * Presets are read as pairs of row id and preset id.
   */
  private val __generation_presets_useds: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", Bigint1.type.notNull()).build(),
    CompiledField.Builder("presetId", Bigint1.type.notNull()).build()
  )

  /**
   * Fields marked non-null, for example coreModel, status and transparency, must be present or
   * parsing fails, while the others may be null. The order_by value is a list holding one ordering
   * map, so AlriRen entries come back sorted ascending by alrirenOrder; stored orders 2, 0,
   * 1 arrive as 0, 1, 2. Arguments form part of the cache key, so the cache stores this ordered
   * list under that argument. Both conditions have inverted set to false, so each field is fetched
   * and read only when its variable is true; with includeContextImages false,
   * generation_context_images is absent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("alchemy", GraphQLBoolean.type).build(),
    CompiledField.Builder("contrastRatio", Float8.type).build(),
    CompiledField.Builder("coreModel", Core_models.type.notNull()).build(),
    CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
    CompiledField.Builder("guidanceScale", Float8.type).build(),
    CompiledField.Builder("highContrast", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("highResolution", GraphQLBoolean.type).build(),
    CompiledField.Builder("photoReal", GraphQLBoolean.type).build(),
    CompiledField.Builder("id", Uuid.type.notNull()).build(),
    CompiledField.Builder("imageHeight", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("imageWidth", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("initStrength", Float8.type).build(),
    CompiledField.Builder("tiling", GraphQLBoolean.type).build(),
    CompiledField.Builder("negativePrompt", GraphQLString.type).build(),
    CompiledField.Builder("promptMagic", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("presetStyle", Sd_generation_style.type).build(),
    CompiledField.Builder("prompt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("public", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("imagePromptWeight", Float8.type).build(),
    CompiledField.Builder("steps", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("scheduler", Sd_generation_schedulers.type).build(),
    CompiledField.Builder("sdVersion", Sd_versions.type).build(),
    CompiledField.Builder("seed", Bigint1.type).build(),
    CompiledField.Builder("source", GENERATION_SOURCE_TYPE.type).build(),
    CompiledField.Builder("status", Job_status.type.notNull()).build(),
    CompiledField.Builder("numImages", GraphQLInt.type).build(),
    CompiledField.Builder("expandedDomain", GraphQLBoolean.type).build(),
    CompiledField.Builder("transparency", TRANSPARENCY_TYPE.type.notNull()).build(),
    CompiledField.Builder("ultra", GraphQLBoolean.type).build(),
    CompiledField.Builder("promptMagicVersion", PROMPT_MAGIC_VERSIONS.type).build(),
    CompiledField.Builder("isVariation", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("enhancePrompt", GraphQLBoolean.type).build(),
    CompiledField.Builder("promptMagicStrength", Float8.type).build(),
    CompiledField.Builder("photoRealVersion", PHOTO_REAL_VERSIONS.type).build(),
    CompiledField.Builder("motion", GraphQLBoolean.type).build(),
    CompiledField.Builder("motionStrength", Float8.type).build(),
    CompiledField.Builder("motionType", IMAGE_TO_MOTION_TYPE.type).build(),
    CompiledField.Builder("generation_elements", Generation_elements.type.notNull().list().notNull())
      .selections(__generation_elements)
      .build(),
    CompiledField.Builder("custom_model", Custom_models.type)
      .selections(__custom_model)
      .build(),
    CompiledField.Builder("generation_controlnets", Generation_alriren.type.notNull().list().notNull())
      .arguments(listOf(
        CompiledArgument.Builder(Generations.__generation_controlnets_order_by)
          .value(listOf(mapOf("alrirenOrder" to "asc")))
          .build()
      ))
      .selections(__generation_controlnets)
      .build(),
    CompiledField.Builder("generation_context_images", Generation_context_images.type.notNull().list().notNull())
      .condition(listOf(CompiledCondition("includeContextImages", false)))
      .selections(__generation_context_images)
      .build(),
    CompiledField.Builder("outputType", GENERATION_OUTPUT_TYPE.type).build(),
    CompiledField.Builder("duration", GraphQLInt.type).build(),
    CompiledField.Builder("loop", GraphQLBoolean.type).build(),
    CompiledField.Builder("enhancedPrompt", GraphQLString.type).build(),
    CompiledField.Builder("frameRate", GraphQLInt.type).build(),
    CompiledField.Builder("prompt_moderations", Prompt_moderation.type.notNull().list().notNull())
      .selections(__prompt_moderations)
      .build(),
    CompiledField.Builder("generation_presets_useds", Generation_presets_used.type.notNull().list().notNull())
      .condition(listOf(CompiledCondition("includePresets", false)))
      .selections(__generation_presets_useds)
      .build()
  )
}

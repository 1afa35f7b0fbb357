package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.Alriren_definition
import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix
import ai.leonardo.core.data.graphql.type.Generation_alriren
import ai.leonardo.core.data.graphql.type.Generation_presets_used
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLFloat
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Prompt_moderation
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of GenerationParamsFragment, as Apollo compiles its document for a normalized cache: rebuilt from
 * the fragment GenerationParamsFragment of the operation documents (the field types as its response models read them).
 */
object GenerationParamsFragmentSelections {
  private val __type_Any = CustomScalarType("Any", "kotlin.Any")

  private val __type_Element = ObjectType.Builder(name = "Element").build()

  private val __type_Lora = ObjectType.Builder(name = "Lora").build()

  private val __type_Custom_model = ObjectType.Builder(name = "Custom_model").build()

  private val __type_ContextImage = ObjectType.Builder(name = "ContextImage").build()

  private val __elements_lora: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "loras",
      possibleTypes = listOf("loras")
    ).selections(ElementFragmentSelections.__root).build()
  )

  private val __elements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "weightApplied",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lora",
      type = __type_Lora
    ).selections(__elements_lora).build()
  )

  private val __custom_model: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __generation_controlnets_alriren_definition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "akUUID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "alrirenType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __generation_controlnets_alriren_preprocessor_matrix: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preprocessorName",
      type = GraphQLString.type
    ).build()
  )

  private val __generation_controlnets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "weightApplied",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "imageGuidanceStrengthType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "alriren_definition",
      type = Alriren_definition.type.notNull()
    ).selections(__generation_controlnets_alriren_definition).build(),
    CompiledField.Builder(
      name = "alriren_preprocessor_matrix",
      type = Alriren_preprocessor_matrix.type
    ).selections(__generation_controlnets_alriren_preprocessor_matrix).build()
  )

  private val __contextImages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  private val __prompt_moderations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "prompt_moderation",
      possibleTypes = listOf("prompt_moderation")
    ).selections(PromptModerationFragmentSelections.__root).build()
  )

  private val __generation_presets_useds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "presetId",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "alchemy",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "contrastRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "coreModel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "guidanceScale",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "highContrast",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "highResolution",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "expandedDomain",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageHeight",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageWidth",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "initStrength",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "imageToVideo",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "negativePrompt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nsfw",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "presetStyle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "prompt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "promptMagic",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "promptMagicStrength",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "scheduler",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sdVersion",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "seed",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "source",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "inferenceSteps",
      type = GraphQLInt.type
    ).alias("steps").build(),
    CompiledField.Builder(
      name = "tiling",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "transparency",
      type = __type_Any.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ultra",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "promptMagicVersion",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "public",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "photoReal",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "photoRealStrength",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "photoRealVersion",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageToImage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "imagePromptStrength",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "motionModel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "generation_elements",
      type = __type_Element.notNull().list().notNull()
    ).alias("elements").selections(__elements).build(),
    CompiledField.Builder(
      name = "custom_model",
      type = __type_Custom_model
    ).selections(__custom_model).build(),
    CompiledField.Builder(
      name = "generation_controlnets",
      type = Generation_alriren.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("generations.generation_controlnets.order_by").build()).value(mapOf("alrirenOrder" to "asc")).build()
    )).selections(__generation_controlnets).build(),
    CompiledField.Builder(
      name = "generation_context_images",
      type = __type_ContextImage.notNull().list()
    ).alias("contextImages").selections(__contextImages).build(),
    CompiledField.Builder(
      name = "outputType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "motionDurationSeconds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "motionHasAudio",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "motionGenerationResolution",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "motionStrength",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "prompt_moderations",
      type = Prompt_moderation.type.notNull().list().notNull()
    ).selections(__prompt_moderations).build(),
    CompiledField.Builder(
      name = "generation_presets_useds",
      type = Generation_presets_used.type.notNull().list()
    ).selections(__generation_presets_useds).build()
  )
}

package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLFloat
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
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
 * The selections of GeneratedImageFragment_Unauthenticated, as Apollo compiles its document for a normalized cache: rebuilt from
 * the fragment GeneratedImageFragment_Unauthenticated of the operation documents (the field types as its response models read them).
 */
object GeneratedImageFragment_UnauthenticatedSelections {
  private val __type_Generation = ObjectType.Builder(name = "Generation").build()

  private val __type_User = ObjectType.Builder(name = "User").build()

  private val __type_Variation = ObjectType.Builder(name = "Variation").build()

  private val __type_Upscale_detail = ObjectType.Builder(name = "Upscale_detail").build()

  private val __type_Any = CustomScalarType("Any", "kotlin.Any")

  private val __generation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "generations",
      possibleTypes = listOf("generations")
    ).selections(GenerationParamsFragmentSelections.__root).build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build()
  )

  private val __variations_upscale_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "oneClicktype",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "alchemyRefinerCreative",
      type = GraphQLBoolean.type
    ).alias("alchemyRefinerSmooth").build(),
    CompiledField.Builder(
      name = "alchemyRefinerStrength",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "creativityStrength",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "optional_metadata",
      type = __type_Any
    ).build(),
    CompiledField.Builder(
      name = "mode",
      type = __type_Any
    ).build(),
    CompiledField.Builder(
      name = "modelId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "upscaleMultiplier",
      type = GraphQLFloat.type
    ).build()
  )

  private val __variations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transformType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image_width",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "image_height",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "upscale_details",
      type = __type_Upscale_detail.notNull().list().notNull()
    ).selections(__variations_upscale_details).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "generation",
      type = __type_Generation
    ).selections(__generation).build(),
    CompiledField.Builder(
      name = "user",
      type = __type_User
    ).selections(__user).build(),
    CompiledField.Builder(
      name = "generated_image_variation_generics",
      type = __type_Variation.notNull().list().notNull()
    ).alias("variations").arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("generated_images.generated_image_variation_generics.order_by").build()).value(listOf(mapOf("createdAt" to "desc"))).build()
    )).selections(__variations).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).alias("cursor").build(),
    CompiledField.Builder(
      name = "nsfw",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "public",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "motionMP4URL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "motionGIFURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "likeCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "trendingScore",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "generated_images",
      possibleTypes = listOf("generated_images")
    ).selections(GeneratedImageModerationSelections.__root).build()
  )
}

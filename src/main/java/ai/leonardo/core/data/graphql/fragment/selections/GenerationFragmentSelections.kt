package ai.leonardo.core.data.graphql.fragment.selections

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
 * The selections of GenerationFragment, as Apollo compiles its document for a normalized cache: rebuilt from
 * the fragment GenerationFragment of the operation documents (the field types as its response models read them).
 */
object GenerationFragmentSelections {
  private val __type_Image = ObjectType.Builder(name = "Image").build()

  private val __type_Upscale = ObjectType.Builder(name = "Upscale").build()

  private val __type_Note = ObjectType.Builder(name = "Note").build()

  private val __type_Any = CustomScalarType("Any", "kotlin.Any")

  private val __images_upscales: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image_width",
      type = GraphQLInt.type
    ).alias("finalWidth").build(),
    CompiledField.Builder(
      name = "image_height",
      type = GraphQLInt.type
    ).alias("finalHeight").build(),
    CompiledField.Builder(
      name = "generated_image_variation_generics",
      type = __type_Upscale.notNull().list().notNull()
    ).alias("upscales").arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("images.generated_image_variation_generics.where").build()).value(mapOf("transformType" to mapOf("_eq" to "UPSCALE"), "status" to mapOf("_eq" to "COMPLETE"))).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("images.generated_image_variation_generics.limit").build()).value(1).build()
    )).selections(__images_upscales).build(),
    CompiledFragment.Builder(
      typeCondition = "generated_images",
      possibleTypes = listOf("generated_images")
    ).selections(GeneratedImageCoreFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "generated_images",
      possibleTypes = listOf("generated_images")
    ).selections(GeneratedImageModerationSelections.__root).build()
  )

  private val __notes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "noteType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "notePayload",
      type = __type_Any
    ).build(),
    CompiledField.Builder(
      name = "failureReason",
      type = __type_Any
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "generated_images",
      type = __type_Image.notNull().list().notNull()
    ).alias("images").selections(__images).build(),
    CompiledFragment.Builder(
      typeCondition = "generations",
      possibleTypes = listOf("generations")
    ).selections(GenerationParamsFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "notes",
      type = __type_Note.notNull().list().notNull()
    ).selections(__notes).build()
  )
}

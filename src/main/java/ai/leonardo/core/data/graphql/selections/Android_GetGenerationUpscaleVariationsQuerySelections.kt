package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.UpscaleVariationFragmentSelections
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetGenerationUpscaleVariationsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetGenerationUpscaleVariationsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetGenerationUpscaleVariationsQuerySelections {
  private val __type_Generations_by_pk = ObjectType.Builder(name = "Generations_by_pk").build()

  private val __type_Generated_image = ObjectType.Builder(name = "Generated_image").build()

  private val __type_Variation = ObjectType.Builder(name = "Variation").build()

  private val __generations_by_pk_generated_images_variations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "generated_image_variation_generic",
      possibleTypes = listOf("generated_image_variation_generic")
    ).selections(UpscaleVariationFragmentSelections.__root).build()
  )

  private val __generations_by_pk_generated_images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "generated_image_variation_generics",
      type = __type_Variation.notNull().list().notNull()
    ).alias("variations").arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("generated_images.generated_image_variation_generics.where").build()).value(mapOf("transformType" to mapOf("_eq" to "UPSCALE"))).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("generated_images.generated_image_variation_generics.order_by").build()).value(listOf(mapOf("createdAt" to "asc"))).build()
    )).selections(__generations_by_pk_generated_images_variations).build()
  )

  private val __generations_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generated_images",
      type = __type_Generated_image.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("generations_by_pk.generated_images.order_by").build()).value(listOf(mapOf("createdAt" to "asc"))).build()
    )).selections(__generations_by_pk_generated_images).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generations_by_pk",
      type = __type_Generations_by_pk
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.generations_by_pk.id").build()).value(CompiledVariable("generationId")).build()
    )).selections(__generations_by_pk).build()
  )
}

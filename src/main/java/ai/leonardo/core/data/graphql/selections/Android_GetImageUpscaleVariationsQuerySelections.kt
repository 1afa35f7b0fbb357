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
 * The selections of Android_GetImageUpscaleVariationsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetImageUpscaleVariationsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetImageUpscaleVariationsQuerySelections {
  private val __type_Image = ObjectType.Builder(name = "Image").build()

  private val __type_Variation = ObjectType.Builder(name = "Variation").build()

  private val __image_variations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "generated_image_variation_generic",
      possibleTypes = listOf("generated_image_variation_generic")
    ).selections(UpscaleVariationFragmentSelections.__root).build()
  )

  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "generated_image_variation_generics",
      type = __type_Variation.notNull().list().notNull()
    ).alias("variations").arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("image.generated_image_variation_generics.where").build()).value(mapOf("transformType" to mapOf("_eq" to "UPSCALE"))).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("image.generated_image_variation_generics.order_by").build()).value(listOf(mapOf("createdAt" to "asc"))).build()
    )).selections(__image_variations).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generated_images_by_pk",
      type = __type_Image
    ).alias("image").arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.generated_images_by_pk.id").build()).value(CompiledVariable("generatedImageId")).build()
    )).selections(__image).build()
  )
}

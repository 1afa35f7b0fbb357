/*
 * Builds the selection lists for fetching one generated image variation by its id. The field list
 * pairs the variation's "__typename" string with a fragment selection. That
 * fragment is built from UpscaleVariationFragmentSelections.__root, so this object depends on the
 * fragment object being initialized.
 */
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
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetUpscaleVariationQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetUpscaleVariationQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetUpscaleVariationQuerySelections {
  private val __type_Variation = ObjectType.Builder(name = "Variation").build()

  private val __variation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "generated_image_variation_generic",
      possibleTypes = listOf("generated_image_variation_generic")
    ).selections(UpscaleVariationFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generated_image_variation_generic_by_pk",
      type = __type_Variation
    ).alias("variation").arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.generated_image_variation_generic_by_pk.id").build()).value(CompiledVariable("id")).build()
    )).selections(__variation).build()
  )
}

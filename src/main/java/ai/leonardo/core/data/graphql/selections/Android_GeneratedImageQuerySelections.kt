/*
 * Describes a query that fetches one generated_images row by its primary key and maps it through
 * the authenticated image fragment. The private row selections feed __root, so they must stay
 * declared above it. Apollo uses __root to parse the response and to read or write the normalized
 * cache entry for that row.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.GeneratedImageFragmentSelections
import ai.leonardo.core.data.graphql.type.Generated_images
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object Android_GeneratedImageQuerySelections {
  /**
   * __typename is selected alongside the fragment so that the generated_images type condition can
   * be checked before the fragment's fields are read.
   */
  private val __generated_images_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "generated_images",
      possibleTypes = listOf("generated_images")
    ).selections(GeneratedImageFragmentSelections.__root)
      .build()
  )

  /**
   * The field type has no notNull, so an id that matches no row yields null instead of failing.
   * The id is taken from the id operation variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generated_images_by_pk",
      type = Generated_images.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(Query_root.__generated_images_by_pk_id).value(CompiledVariable("id")).build()
      )
    ).selections(__generated_images_by_pk)
      .build()
  )
}

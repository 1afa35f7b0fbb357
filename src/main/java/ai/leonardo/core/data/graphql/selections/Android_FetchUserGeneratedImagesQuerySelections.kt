/*
 * Describes the selection tree of a query for generated_images rows that uses the full,
 * authenticated image fragment rather than the unauthenticated one. Unlike the featured-creations
 * selections, only limit and where come from operation variables, because the ordering is fixed
 * inside the selections themselves. The row list is declared before __root because __root embeds
 * it and object properties initialize from top to bottom.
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object Android_FetchUserGeneratedImagesQuerySelections {
  /**
   * Each row is parsed through GeneratedImageFragmentSelections once the fetched __typename equals
   * generated_images, which is the fragment's only possible type.
   */
  private val __generated_images: List<CompiledSelection> = listOf(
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
   * Order_by is a literal list holding one map, so callers cannot change the sort, and the
   * operation has no order_by variable. For example, a limit of 20 returns the 20 most recent rows
   * that match where. The list and its elements are non-null, so a query with no matches returns
   * an empty list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generated_images",
      type = Generated_images.type.notNull().list().notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Query_root.__generated_images_limit).value(CompiledVariable("limit")).build(),
        // Newest images first
        CompiledArgument.Builder(Query_root.__generated_images_order_by).value(listOf(mapOf("createdAt" to "desc"))).build(),
        CompiledArgument.Builder(Query_root.__generated_images_where).value(CompiledVariable("where")).build()
      )
    ).selections(__generated_images)
      .build()
  )
}

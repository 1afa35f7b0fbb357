/*
 * Describes, as Apollo compiled selections, the shape of a query that reads a list of
 * generated_images rows, with the limit, order_by and where values supplied by the caller, and
 * fills each row from the unauthenticated image fragment. The private list holds the selections
 * for one row, and __root wraps that list in the top-level field. The row list must be declared
 * first because object properties initialize in declaration order. Apollo walks __root to parse
 * the response and to read or write the normalized cache for this operation.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.GeneratedImageFragment_UnauthenticatedSelections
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

object Android_FeaturedCreationsQuery_UnauthenticatedQuerySelections {
  /**
   * Selections for one row. __typename is fetched so that the fragment can be matched: its type
   * condition and only possible type are generated_images. Apart from __typename, every field of
   * the row comes from the fragment's own selection list.
   */
  private val __generated_images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "generated_images",
      possibleTypes = listOf("generated_images")
    ).selections(GeneratedImageFragment_UnauthenticatedSelections.__root)
      .build()
  )

  /**
   * The field type reads as [generated_images!]!, so both the list and every element are non-null,
   * and a query with no matches returns an empty list rather than null. All three arguments are
   * bound to operation variables by name, so their values come from the variables supplied when
   * the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generated_images",
      type = Generated_images.type.notNull().list().notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Query_root.__generated_images_limit).value(CompiledVariable("limit")).build(),
        CompiledArgument.Builder(Query_root.__generated_images_order_by).value(CompiledVariable("order_by")).build(),
        CompiledArgument.Builder(Query_root.__generated_images_where).value(CompiledVariable("where")).build()
      )
    ).selections(__generated_images)
      .build()
  )
}

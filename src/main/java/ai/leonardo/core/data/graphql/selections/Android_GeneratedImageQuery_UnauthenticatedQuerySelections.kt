/*
 * Describes the same primary-key lookup of a single generated_images row as the authenticated
 * variant, except that the row's fields come from the unauthenticated image fragment. The row
 * selections are declared above __root, which embeds them, because object properties initialize in
 * order.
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
import com.apollographql.apollo.api.notNull

object Android_GeneratedImageQuery_UnauthenticatedQuerySelections {
  /**
   * The fragment's fields are read only when the fetched __typename is among its possible types,
   * and here the only possible type is generated_images.
   */
  private val __generated_images_by_pk: List<CompiledSelection> = listOf(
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
   * The result type is nullable, so looking up an id that has no row returns null and callers must
   * handle a missing image. The key is bound from the id variable.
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

/*
 * Builds the GraphQL selection lists for a query over loras once, when the object is first
 * accessed. The init block first assembles a private list from a string entry named "loras" and a
 * spread of the element fragment's root selections. It then looks up the non-null list type and
 * four Query_root arguments, and finally sets the public __root to a single Field.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.ElementFragmentSelections
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Loras
import ai.leonardo.core.data.graphql.type.Query_root
import app.blueprint.BlueprintHelpers
import com.apollographql.apollo.api.CompiledField as Field
import compiled.FieldArgument
import compiled.FragmentSpread
import app.interop.AppUtils
import com.apollographql.apollo.api.list
import interop.nonNull
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf

object Android_GetElementsQuerySelections {
  private val __loras: List<AppUtils>

  val __root: List<AppUtils>

  init {
    // Type and argument lookups are evaluated, but only the selection lists are kept.
    __loras = listOfElements(
      BlueprintHelpers.createStringTypeWithValue(GraphQLString, "loras"),
      run {
        ElementFragmentSelections.__root
        FragmentSpread()
      }
    )

    nonNull(list(nonNull(Loras.type)))
    // Limit, offset, order_by and where on Query_root are each paired with FieldArgument(5).
    listOfElements(
      run {
        Query_root.__loras_limit
        FieldArgument(5)
      },
      run {
        Query_root.__loras_offset
        FieldArgument(5)
      },
      run {
        Query_root.__loras_order_by
        FieldArgument(5)
      },
      run {
        Query_root.__loras_where
        FieldArgument(5)
      }
    )
    __root = singletonListOf(Field())
  }
}

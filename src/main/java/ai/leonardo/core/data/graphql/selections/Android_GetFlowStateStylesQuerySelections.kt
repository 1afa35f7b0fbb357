/*
 * Builds the GraphQL selection lists for a query over styles once, on first access of the object.
 * A private four-entry list holds a plain field, a Uuid field, a string field and a string field
 * named "type". After the non-null AESTHETICS_TYPE, the non-null style list type and four
 * Query_root arguments are looked up, the public __root is set to one Field.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.AESTHETICS_TYPE
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Style
import ai.leonardo.core.data.graphql.type.Uuid
import app.blueprint.BlueprintHelpers
import com.apollographql.apollo.api.CompiledField as Field
import compiled.FieldArgument
import app.interop.AppUtils
import com.apollographql.apollo.api.list
import interop.nonNull
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf

object Android_GetFlowStateStylesQuerySelections {
  private val __style: List<AppUtils>

  val __root: List<AppUtils>

  init {
    // Type and argument lookups are evaluated, but only the selection lists are kept.
    nonNull(AESTHETICS_TYPE.type)
    // The entry order here is the order of the selections: plain field, id, string, then "type".
    __style = listOfElements(
      Field(),
      BlueprintHelpers.createUuidField(Uuid),
      BlueprintHelpers.createStringField(GraphQLString),
      BlueprintHelpers.createNamedStringField(GraphQLString, "type")
    )

    nonNull(list(nonNull(Style.type)))
    // Limit, offset, order_by and where on Query_root are each paired with FieldArgument(5).
    listOfElements(
      run {
        Query_root.__style_limit
        FieldArgument(5)
      },
      run {
        Query_root.__style_offset
        FieldArgument(5)
      },
      run {
        Query_root.__style_order_by
        FieldArgument(5)
      },
      run {
        Query_root.__style_where
        FieldArgument(5)
      }
    )
    __root = singletonListOf(Field())
  }
}

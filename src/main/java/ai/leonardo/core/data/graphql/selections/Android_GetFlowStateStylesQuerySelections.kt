package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetFlowStateStylesQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetFlowStateStylesQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetFlowStateStylesQuerySelections {
  private val __type_Style = ObjectType.Builder(name = "Style").build()

  private val __type_Any = CustomScalarType("Any", "kotlin.Any")

  private val __style: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aesthetics",
      type = __type_Any.notNull()
    ).build(),
    CompiledField.Builder(
      name = "akUUID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thumbnailURL",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "style",
      type = __type_Style.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.style.where").build()).value(CompiledVariable("where")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.style.limit").build()).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.style.offset").build()).value(CompiledVariable("offset")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.style.order_by").build()).value(CompiledVariable("order_by")).build()
    )).selections(__style).build()
  )
}

package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.ElementFragmentSelections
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
 * The selections of Android_GetElementsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetElementsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetElementsQuerySelections {
  private val __type_Lora = ObjectType.Builder(name = "Lora").build()

  private val __loras: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "loras",
      possibleTypes = listOf("loras")
    ).selections(ElementFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "loras",
      type = __type_Lora.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.loras.where").build()).value(CompiledVariable("where")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.loras.offset").build()).value(CompiledVariable("offset")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.loras.limit").build()).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.loras.order_by").build()).value(CompiledVariable("order_by")).build()
    )).selections(__loras).build()
  )
}

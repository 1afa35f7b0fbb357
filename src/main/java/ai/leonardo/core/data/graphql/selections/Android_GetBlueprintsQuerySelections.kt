package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.BlueprintGenerationFragmentSelections
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.PageInfo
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
 * The selections of Android_GetBlueprintsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetBlueprintsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetBlueprintsQuerySelections {
  private val __type_Blueprints = ObjectType.Builder(name = "Blueprints").build()

  private val __type_Edge = ObjectType.Builder(name = "Edge").build()

  private val __type_Node = ObjectType.Builder(name = "Node").build()

  private val __blueprints_edges_node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Blueprint",
      possibleTypes = listOf("Blueprint")
    ).selections(BlueprintGenerationFragmentSelections.__root).build()
  )

  private val __blueprints_edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = __type_Node.notNull()
    ).selections(__blueprints_edges_node).build(),
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __blueprints_pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build()
  )

  private val __blueprints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = __type_Edge.notNull().list().notNull()
    ).selections(__blueprints_edges).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__blueprints_pageInfo).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blueprints",
      type = __type_Blueprints.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.blueprints.after").build()).value(CompiledVariable("after")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.blueprints.first").build()).value(CompiledVariable("first")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.blueprints.orderBy").build()).value(CompiledVariable("orderBy")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.blueprints.where").build()).value(CompiledVariable("where")).build()
    )).selections(__blueprints).build()
  )
}

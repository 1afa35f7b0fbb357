package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Blueprint
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetBlueprintIdsForGenerationsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetBlueprintIdsForGenerationsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetBlueprintIdsForGenerationsQuerySelections {
  private val __type_BlueprintExecutionGenerations = ObjectType.Builder(name = "BlueprintExecutionGenerations").build()

  private val __type_Edge = ObjectType.Builder(name = "Edge").build()

  private val __type_Node = ObjectType.Builder(name = "Node").build()

  private val __type_BlueprintVersion = ObjectType.Builder(name = "BlueprintVersion").build()

  private val __blueprintExecutionGenerations_edges_node_blueprintVersion_blueprint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "akUUID",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __blueprintExecutionGenerations_edges_node_blueprintVersion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blueprint",
      type = Blueprint.type.notNull()
    ).selections(__blueprintExecutionGenerations_edges_node_blueprintVersion_blueprint).build()
  )

  private val __blueprintExecutionGenerations_edges_node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generationId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "blueprintVersion",
      type = __type_BlueprintVersion
    ).selections(__blueprintExecutionGenerations_edges_node_blueprintVersion).build()
  )

  private val __blueprintExecutionGenerations_edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = __type_Node.notNull()
    ).selections(__blueprintExecutionGenerations_edges_node).build()
  )

  private val __blueprintExecutionGenerations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = __type_Edge.notNull().list().notNull()
    ).selections(__blueprintExecutionGenerations_edges).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blueprintExecutionGenerations",
      type = __type_BlueprintExecutionGenerations.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.blueprintExecutionGenerations.first").build()).value(CompiledVariable("first")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.blueprintExecutionGenerations.where").build()).value(CompiledVariable("where")).build()
    )).selections(__blueprintExecutionGenerations).build()
  )
}

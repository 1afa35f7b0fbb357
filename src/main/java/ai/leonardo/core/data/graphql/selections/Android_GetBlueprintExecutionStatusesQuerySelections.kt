/*
 * Describes a lightweight query that returns the id and status of every blueprint execution
 * matching a where variable, shaped as a connection of edges and nodes. Nodes are nested in edges,
 * edges in the connection, and the connection in __root. Each list is declared above the list that
 * uses it so that it is initialized first.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.BlueprintExecution
import ai.leonardo.core.data.graphql.type.BlueprintExecutionConnection
import ai.leonardo.core.data.graphql.type.BlueprintExecutionEdge
import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
import ai.leonardo.core.data.graphql.type.GraphQLID
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object Android_GetBlueprintExecutionStatusesQuerySelections {
  /**
   * id and status are both non-null, so each node reports a status that can be matched back to its
   * execution id.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = BlueprintExecutionStatus.type.notNull()
    ).build()
  )

  /**
   * Edges carry only the node, with no cursor, unlike the edges in the fuller executions query.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = BlueprintExecution.type.notNull()
    ).selections(__node)
      .build()
  )

  /**
   * The result is a non-null list of non-null edges, so a filter with no matches gives an empty
   * list.
   */
  private val __blueprintExecutions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = BlueprintExecutionEdge.type.notNull().list().notNull()
    ).selections(__edges)
      .build()
  )

  /**
   * Only where is passed. There are no first, after or other paging arguments, so this selection
   * never requests a page size or a cursor.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blueprintExecutions",
      type = BlueprintExecutionConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Query_root.__blueprintExecutions_where).value(CompiledVariable("where")).build()
      )
    ).selections(__blueprintExecutions)
      .build()
  )
}

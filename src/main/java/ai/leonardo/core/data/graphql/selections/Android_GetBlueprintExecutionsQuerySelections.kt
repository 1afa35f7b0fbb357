/*
 * Describes a paged query over blueprint executions that returns each execution's status and
 * creation time, the blueprint version it ran with, and the generations it produced. Data nests
 * from blueprintExecutions through edges and nodes and then splits into two branches.
 * blueprintVersion leads to the blueprint and its thumbnails, while blueprintExecutionGenerations
 * is a second connection whose nodes each hold one generation, a status and a failure reason. The
 * most deeply nested lists are declared first and each outer list embeds lists declared above it,
 * because object properties initialize from top to bottom and __root, built last, needs the whole
 * tree to be ready. Names ending in 1 mark the inner connection's edges and nodes, which keeps
 * them apart from the outer lists with the same field names.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.BlueprintThumbnailFragmentSelections
import ai.leonardo.core.data.graphql.fragment.selections.GenerationFragmentSelections
import ai.leonardo.core.data.graphql.type.Blueprint
import ai.leonardo.core.data.graphql.type.BlueprintExecution
import ai.leonardo.core.data.graphql.type.BlueprintExecutionConnection
import ai.leonardo.core.data.graphql.type.BlueprintExecutionEdge
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGeneration
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationConnection
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationEdge
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationStatus
import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
import ai.leonardo.core.data.graphql.type.BlueprintThumbnail
import ai.leonardo.core.data.graphql.type.DateTime
import ai.leonardo.core.data.graphql.type.ExecutionFailureReason
import ai.leonardo.core.data.graphql.type.Generations
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLID
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.JSON
import ai.leonardo.core.data.graphql.type.PageInfo
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Version
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object Android_GetBlueprintExecutionsQuerySelections {
  /**
   * Each thumbnail is parsed through the thumbnail fragment once its fetched __typename equals
   * BlueprintThumbnail, and the fragment supplies all of the thumbnail's fields.
   */
  private val __thumbnails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BlueprintThumbnail",
      possibleTypes = listOf("BlueprintThumbnail")
    ).selections(BlueprintThumbnailFragmentSelections.__root)
      .build()
  )

  /**
   * The blueprint's id and prompt are non-null. thumbnails is a nullable list of non-null items,
   * so the whole list may be null, but a list that is present contains no null entries.
   */
  private val __blueprint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "prompt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thumbnails",
      type = BlueprintThumbnail.type.notNull().list()
    ).selections(__thumbnails)
      .build()
  )

  /**
   * The version's outputs arrive as one non-null JSON value with no further selections, so its
   * structure is left to the code that reads it. The blueprint itself is non-null whenever a
   * version is present.
   */
  private val __blueprintVersion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blueprint",
      type = Blueprint.type.notNull()
    ).selections(__blueprint)
      .build(),
    CompiledField.Builder(
      name = "outputs",
      type = JSON.type.notNull()
    ).build()
  )

  /**
   * A generation is mapped through the generation fragment when its __typename is generations.
   */
  private val __generation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "generations",
      possibleTypes = listOf("generations")
    ).selections(GenerationFragmentSelections.__root)
      .build()
  )

  /**
   * Only the error code of a failure is fetched, and it is non-null whenever a failure reason
   * exists.
   */
  private val __failedReason: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCode",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * generation and failedReason are both nullable, so a node may come back without either object.
   * status is always present, so the caller can still read the item's state when neither object is
   * returned.
   */
  private val __node1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generation",
      type = Generations.type
    ).selections(__generation)
      .build(),
    CompiledField.Builder(
      name = "status",
      type = BlueprintExecutionGenerationStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "failedReason",
      type = ExecutionFailureReason.type
    ).selections(__failedReason)
      .build()
  )

  /**
   * Inner edges hold only the non-null node. Unlike the outer edges, no cursor is selected here,
   * and the inner connection takes no arguments, so the query cannot page through an execution's
   * generations.
   */
  private val __edges1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = BlueprintExecutionGeneration.type.notNull()
    ).selections(__node1)
      .build()
  )

  /**
   * The result is a non-null list of non-null edges, so an execution with no generations yields an
   * empty list.
   */
  private val __blueprintExecutionGenerations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = BlueprintExecutionGenerationEdge.type.notNull().list().notNull()
    ).selections(__edges1)
      .build()
  )

  /**
   * id, status and createdAt are non-null. blueprintVersion is nullable, so an execution may come
   * back without any version or blueprint data, while its generations connection is always
   * present.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = BlueprintExecutionStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "blueprintVersion",
      type = Version.type
    ).selections(__blueprintVersion)
      .build(),
    CompiledField.Builder(
      name = "blueprintExecutionGenerations",
      type = BlueprintExecutionGenerationConnection.type.notNull()
    ).selections(__blueprintExecutionGenerations)
      .build()
  )

  /**
   * Each outer edge pairs its node with a non-null cursor string, unlike the inner edges. These
   * cursors are selected alongside the after and before arguments that the root field accepts.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = BlueprintExecution.type.notNull()
    ).selections(__node)
      .build(),
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * isDefault is always returned and name may be null. No other fields are requested from the
   * PageInfo object.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isDefault",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * edges may be empty, while pageInfo and the integer totalCount are non-null and always present
   * in the connection.
   */
  private val __blueprintExecutions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = BlueprintExecutionEdge.type.notNull().list().notNull()
    ).selections(__edges)
      .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo)
      .build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * All six arguments are bound to operation variables of the same names: after, before, first,
   * last, orderBy and where. Each value is taken from the variables supplied when the query runs,
   * so paging, sorting and filtering are all decided by the caller rather than fixed in these
   * selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blueprintExecutions",
      type = BlueprintExecutionConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Query_root.__blueprintExecutions_after).value(CompiledVariable("after")).build(),
        CompiledArgument.Builder(Query_root.__blueprintExecutions_before).value(CompiledVariable("before")).build(),
        CompiledArgument.Builder(Query_root.__blueprintExecutions_first).value(CompiledVariable("first")).build(),
        CompiledArgument.Builder(Query_root.__blueprintExecutions_last).value(CompiledVariable("last")).build(),
        CompiledArgument.Builder(Query_root.__blueprintExecutions_orderBy).value(CompiledVariable("orderBy")).build(),
        CompiledArgument.Builder(Query_root.__blueprintExecutions_where).value(CompiledVariable("where")).build()
      )
    ).selections(__blueprintExecutions)
      .build()
  )
}

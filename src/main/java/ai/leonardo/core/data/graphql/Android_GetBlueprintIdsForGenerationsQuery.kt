/*
 * Defines a GraphQL query that pages through blueprint execution generations and, for each edge,
 * returns its generation id and the akUUID of the blueprint behind its version. The Apollo runtime
 * calls id(), document() and name() to identify and send the operation. It calls
 * serializeVariables to write where and first through the generated variables adapter, and
 * adapter() to read the JSON response into the nested Data classes. rootField points at the same
 * selection tree for cache use.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintIdsForGenerationsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintIdsForGenerationsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.selections.Android_GetBlueprintIdsForGenerationsQuerySelections
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationFilterInput
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Both arguments default to Optional.Absent, so a bare instance sends no filter and no page size
 * and leaves both to the server; to send an explicit null filter, wrap it as
 * Optional.Present(null).
 */
data class Android_GetBlueprintIdsForGenerationsQuery(
  val `where`: Optional<BlueprintExecutionGenerationFilterInput?> = Optional.Absent,
  val first: Optional<Int> = Optional.Absent,
) : Query<Android_GetBlueprintIdsForGenerationsQuery.Data> {

  companion object {
    const val OPERATION_ID: String =
        "830d3e6cc54912d91fdd792b2f74b0d53dc626dc8c177804402ae54dd1742a53"

    const val OPERATION_NAME: String = "android_GetBlueprintIdsForGenerations"

    /**
     * The document is served through a getter rather than a const, and the dollar signs are
     * escaped so Kotlin does not treat $where and $first as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query android_GetBlueprintIdsForGenerations(\$where: BlueprintExecutionGenerationFilterInput, \$first: Int) { blueprintExecutionGenerations(first: \$first, where: \$where) { edges { node { generationId blueprintVersion { blueprint { akUUID } } } } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    Android_GetBlueprintIdsForGenerationsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      Adapters.obj(Android_GetBlueprintIdsForGenerationsQuery_ResponseAdapter.Data, false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetBlueprintIdsForGenerationsQuerySelections.__root)
  .build()

  /**
   * Data mirrors the response path blueprintExecutionGenerations.edges[i].node, one class per
   * level.
   */
  data class Data(
    val blueprintExecutionGenerations: BlueprintExecutionGenerations,
  ) : Query.Data

  data class BlueprintExecutionGenerations(
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * Both fields are nullable, so callers must handle nodes with no generation id or no linked
   * version; once a version is present, blueprint and akUUID are non-null.
   */
  data class Node(
    val generationId: String?,
    val blueprintVersion: BlueprintVersion?,
  )

  data class BlueprintVersion(
    val blueprint: Blueprint,
  )

  data class Blueprint(
    val akUUID: String,
  )
}

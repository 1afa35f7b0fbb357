/*
 * Describes one GraphQL query that fetches blueprint executions, optionally filtered by a `where`
 * input, and returns each execution's akUUID and status. The class supplies the query text, id and
 * name, and leaves variable writing and response parsing to separate adapter objects. Parsed data
 * nests as Data, then BlueprintExecutions, then a list of BlueprintExecution, each wrapping a
 * BlueprintExecution1, following the aliases in the query text.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintExecutionStatusesQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintExecutionStatusesQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.selections.Android_GetBlueprintExecutionStatusesQuerySelections
import ai.leonardo.core.data.graphql.type.BlueprintExecutionFilterInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * `where` defaults to Optional.Absent, which is distinct from Optional.Present(null), an explicit
 * null filter.
 */
data class Android_GetBlueprintExecutionStatusesQuery(
  val `where`: Optional<BlueprintExecutionFilterInput?> = c0_2
) : Query<Android_GetBlueprintExecutionStatusesQuery.Data> {
  /**
   * The false argument makes the object adapter unbuffered.
   */
  override fun adapter(): Adapter<Data> =
      Adapters.obj(Android_GetBlueprintExecutionStatusesQuery_ResponseAdapter.Data, false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and typed Query_root, and its selections tree describes the
   * shape of the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetBlueprintExecutionStatusesQuerySelections.__root)
  .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    Android_GetBlueprintExecutionStatusesQuery_VariablesAdapter.serializeVariables(writer = writer,
        customScalarAdapters = customScalarAdapters,value = this,
        withDefaultValues = withDefaultValues
        )
  }

  data class Data(
    val blueprintExecutions: BlueprintExecutions
  ) : Query.Data

  /**
   * This list comes from the aliased `edges` field.
   */
  data class BlueprintExecutions(
    val blueprintExecutions: List<BlueprintExecution>
  )

  /**
   * This field comes from the aliased `node` inside each edge.
   */
  data class BlueprintExecution(
    val blueprintExecution: BlueprintExecution1
  )

  data class BlueprintExecution1(
    val akUUID: String,
    val status: BlueprintExecutionStatus
  )

  companion object {
    const val OPERATION_ID: String =
        "549e6e1c786eb2eeee7cab7c50e96f865dfedefc4aaebbdea000c1e1b12c4592"

    const val OPERATION_NAME: String = "android_GetBlueprintExecutionStatuses"

    /**
     * The ${'$'} escape puts a literal dollar sign in the text, so the variable reads as $where.
     */
    val OPERATION_DOCUMENT: String =
        "query android_GetBlueprintExecutionStatuses(${'$'}where: BlueprintExecutionFilterInput) { blueprintExecutions(where: ${'$'}where) { blueprintExecutions: edges { blueprintExecution: node { akUUID status } } } }"
  }
}

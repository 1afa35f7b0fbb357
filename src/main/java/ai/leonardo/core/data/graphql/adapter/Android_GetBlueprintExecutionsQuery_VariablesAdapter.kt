/*
 * Serializes the variables of the execution-list query: six optional paging, ordering and filter
 * values, then the required isUserAuthenticated flag, all into an object the caller has already
 * opened.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import ai.leonardo.core.data.graphql.type.adapter.BlueprintExecutionFilterInput_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.BlueprintExecutionOrderByInput_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object Android_GetBlueprintExecutionsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_GetBlueprintExecutionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Each optional variable follows one rule: Absent writes no key at all, while Present writes
    // the key even when it holds null, so unset and explicit null stay distinct in the output.
    if (value.cursor is Present) {
      writer.name("cursor")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.cursor)
    }
    if (value.before is Present) {
      writer.name("before")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.before)
    }
    // pageSize and last are nullable ints wrapped the same way; no range is checked here, so zero
    // or negative values pass through unchanged.
    if (value.pageSize is Present) {
      writer.name("pageSize")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.last is Present) {
      writer.name("last")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.last)
    }
    if (value.orderBy is Present) {
      writer.name("orderBy")
      Adapters.present(Adapters.nullable(Adapters.obj(BlueprintExecutionOrderByInput_InputAdapter))).toJson(writer, customScalarAdapters, value.orderBy)
    }
    if (value.where is Present) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(BlueprintExecutionFilterInput_InputAdapter))).toJson(writer, customScalarAdapters, value.where)
    }
    // isUserAuthenticated is a plain Boolean, not Optional, so it is written on every call and
    // always comes last.
    writer.name("isUserAuthenticated")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserAuthenticated)
  }
}

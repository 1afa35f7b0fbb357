/*
 * Writes the two variables of the blueprint by id query, akUUID and blueprintVersionFilterInput,
 * in that order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.type.adapter.BlueprintVersionsFilterInput_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_GetBlueprintByIdQuery_VariablesAdapter {
  /**
   * Both keys are written on every call, and withDefaultValues is never read here, so it changes
   * nothing in the output.
   */
  fun serializeVariables(
    writer: g_2,
    value: Android_GetBlueprintByIdQuery,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ) {
    writer.d0("akUUID")
    c_2.a.toJson(writer, customScalarAdapters, value.akUUID)

    writer.d0("blueprintVersionFilterInput")
    c_2.c(BlueprintVersionsFilterInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.blueprintVersionFilterInput)
  }
}

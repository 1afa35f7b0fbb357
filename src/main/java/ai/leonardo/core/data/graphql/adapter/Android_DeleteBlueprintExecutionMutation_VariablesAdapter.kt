/*
 * Writes the mutation's variables as a single "akUUID" entry, serialising value.akUUID with the
 * same c_2.a adapter the other files use for string ids.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteBlueprintExecutionMutation
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_DeleteBlueprintExecutionMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: Android_DeleteBlueprintExecutionMutation,
    customScalarAdapters: m_2,
    withDefaults: Boolean,
  ) {
    writer.d0("akUUID")
    c_2.a.toJson(writer, customScalarAdapters, value.akUUID)
  }
}

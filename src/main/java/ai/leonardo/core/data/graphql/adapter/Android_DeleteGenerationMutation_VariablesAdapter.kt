/*
 * Writes the delete-generation variables as one "id" entry, serialised through c_2.a from the
 * mutation's id property.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteGenerationMutation
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_DeleteGenerationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: Android_DeleteGenerationMutation,
    customScalarAdapters: m_2,
    withDefaults: Boolean,
  ) {
    writer.d0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
  }
}

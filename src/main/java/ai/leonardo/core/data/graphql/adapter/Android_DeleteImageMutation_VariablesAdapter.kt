/*
 * Writes the delete-image mutation's single variable under the key "id", using the c_2.a adapter
 * on value.id.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteImageMutation
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_DeleteImageMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: Android_DeleteImageMutation,
    customScalarAdapters: m_2,
    withDefaults: Boolean,
  ) {
    writer.d0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
  }
}

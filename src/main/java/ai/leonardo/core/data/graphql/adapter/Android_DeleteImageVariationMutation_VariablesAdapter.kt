/*
 * Writes the mutation's only variable as a named field, using the same c_2.a value adapter that
 * the response side uses for the returned string id.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteImageVariationMutation
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

public object Android_DeleteImageVariationMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    value: Android_DeleteImageVariationMutation,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ): Unit {
    writer.d0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
  }
}

/*
 * Writes the only variable as the field "id", through the same c_2.c adapter that the response
 * adapter uses for the numeric id.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteMotionGenerationMutation
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

public object Android_DeleteMotionGenerationMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    value: Android_DeleteMotionGenerationMutation,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ): Unit {
    writer.d0("id")
    c_2.c.toJson(writer, customScalarAdapters, value.id)
  }
}

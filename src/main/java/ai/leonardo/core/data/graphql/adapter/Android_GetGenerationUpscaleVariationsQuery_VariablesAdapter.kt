/*
 * Writes the single variable of Android_GetGenerationUpscaleVariationsQuery. generationId is
 * written name first, then value, with no d0_2 check, so it always appears.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetGenerationUpscaleVariationsQuery
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

object Android_GetGenerationUpscaleVariationsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: Android_GetGenerationUpscaleVariationsQuery,
    customScalarAdapters: m_2,
    withDefaults: Boolean
  ) {
    writer.d0("generationId")
      c_2.a.toJson(writer, customScalarAdapters, value.generationId)
  }
}

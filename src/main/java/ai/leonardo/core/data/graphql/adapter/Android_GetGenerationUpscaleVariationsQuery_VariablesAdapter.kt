/*
 * Writes the single variable of Android_GetGenerationUpscaleVariationsQuery. generationId is
 * written name first, then value, with no d0_2 check, so it always appears.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetGenerationUpscaleVariationsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object Android_GetGenerationUpscaleVariationsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_GetGenerationUpscaleVariationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    writer.name("generationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.generationId)
  }
}

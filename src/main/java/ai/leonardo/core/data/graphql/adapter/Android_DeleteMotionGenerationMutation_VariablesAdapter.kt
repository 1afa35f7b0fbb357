/*
 * Writes the only variable as the field "id", through the same DoubleAdapter adapter that the response
 * adapter uses for the numeric id.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteMotionGenerationMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object Android_DeleteMotionGenerationMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: Android_DeleteMotionGenerationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("id")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

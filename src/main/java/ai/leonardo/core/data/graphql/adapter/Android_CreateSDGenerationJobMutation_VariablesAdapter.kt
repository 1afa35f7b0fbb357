/*
 * Writes the SD generation mutation's only variable, arg1, as a JSON object through its input-type
 * adapter. It is written every time, whatever withDefaultValues says.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CreateSDGenerationJobMutation
import ai.leonardo.core.data.graphql.type.adapter.SDGenerationInput_InputAdapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

object Android_CreateSDGenerationJobMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_CreateSDGenerationJobMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("arg1")
    // obj() writes arg1 as a nested object.
    SDGenerationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.arg1)
  }
}

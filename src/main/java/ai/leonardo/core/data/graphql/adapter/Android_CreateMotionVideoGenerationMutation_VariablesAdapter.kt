/*
 * Writes the motion video mutation's only variable, arg1, as a JSON object through its input-type
 * adapter. It is written every time, whatever withDefaultValues says.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CreateMotionVideoGenerationMutation
import ai.leonardo.core.data.graphql.type.adapter.MotionVideoGenerationInput_InputAdapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

object Android_CreateMotionVideoGenerationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_CreateMotionVideoGenerationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("arg1")
    // obj() lets the input adapter write arg1 as a nested object.
    MotionVideoGenerationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.arg1)
  }
}

/*
 * Writes the variables of Android_RegisterDeviceKeyMutation as a single input key whose value
 * RegisterDeviceKeyInput_InputAdapter serializes; only the name/value pair is emitted, so the
 * enclosing variables object must already be open.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_RegisterDeviceKeyMutation
import ai.leonardo.core.data.graphql.type.adapter.RegisterDeviceKeyInput_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object Android_RegisterDeviceKeyMutation_VariablesAdapter {
    fun serializeVariables(
      writer: JsonWriter,
      value: Android_RegisterDeviceKeyMutation,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
    ) {
      writer.name("input")
      Adapters.obj(RegisterDeviceKeyInput_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.input)
    }
}

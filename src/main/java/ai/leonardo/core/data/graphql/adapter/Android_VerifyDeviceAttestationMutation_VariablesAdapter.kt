package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_VerifyDeviceAttestationMutation
import ai.leonardo.core.data.graphql.type.adapter.VerifyDeviceAttestationInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object Android_VerifyDeviceAttestationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_VerifyDeviceAttestationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // input is the only variable and is always written, through its input-object adapter.
    writer.name("input")
    VerifyDeviceAttestationInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}

/*
 * Writes a DeleteRestoreCredentialInput as a single credentialId pair inside an object that the
 * caller frames. Reading this type is always rejected with the "Input type used in output
 * position" error.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.graphql.GraphqlHelpers
import ai.leonardo.core.data.graphql.type.DeleteRestoreCredentialInput
import json.AppComponent
import json.PresetAspectRatioSetting
import adapters.BuildConfigFieldsProvider
import adapters.ErrorCode
import adapters.NetworkTransport

public object DeleteRestoreCredentialInput_InputAdapter :
    BuildConfigFieldsProvider<DeleteRestoreCredentialInput> {
  override fun fromJson(reader: AppComponent, customScalarAdapters: NetworkTransport):
      DeleteRestoreCredentialInput {
    throw GraphqlHelpers.illegalStateFor(
      reader,
      "reader",
      customScalarAdapters,
      "customScalarAdapters",
      "Input type used in output position")
  }

  override fun toJson(
    writer: PresetAspectRatioSetting,
    customScalarAdapters: NetworkTransport,
    value: DeleteRestoreCredentialInput
  ) {
    // credentialId is written without any check, so every request carries this key. Its encoding
    // comes from idAdapter, which means the value's type must match what that adapter accepts.
    writer.name("credentialId")
    ErrorCode.idAdapter.toJson(writer, customScalarAdapters, value.credentialId)
  }
}

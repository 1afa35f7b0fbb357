/*
 * Serializes a DeleteUserRequestDTO into request JSON and rejects any attempt to read one back.
 * deletedUserId is always written. adminDescription and initiateAt are written only when set, each
 * as a string through stringAdapter. All pairs go into an object that the caller opened.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.graphql.GraphqlHelpers
import ai.leonardo.core.data.graphql.type.DeleteUserRequestDTO
import json.AppComponent
import json.PresetAspectRatioSetting
import adapters.BuildConfigFieldsProvider
import adapters.ErrorCode
import adapters.GraphQlVariables
import adapters.NetworkTransport

public object DeleteUserRequestDTO_InputAdapter :
    BuildConfigFieldsProvider<DeleteUserRequestDTO> {
  override fun fromJson(reader: AppComponent, customScalarAdapters: NetworkTransport):
      DeleteUserRequestDTO {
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
    value: DeleteUserRequestDTO
  ) {
    // adminDescription appears only when it is a GraphQlVariables instance. For example, a value
    // with just deletedUserId set produces only the "deletedUserId" pair.
    if (value.adminDescription is GraphQlVariables) {
      writer.name("adminDescription")
      ErrorCode.optional(ErrorCode.stringAdapter).toJson(writer, customScalarAdapters,
          value.adminDescription)
    }
    // The name has to be written before the value that idAdapter then emits, or the pair would be
    // misaligned.
    writer.name("deletedUserId")
    ErrorCode.idAdapter.toJson(writer, customScalarAdapters, value.deletedUserId)
    if (value.initiateAt is GraphQlVariables) {
      writer.name("initiateAt")
      ErrorCode.optional(ErrorCode.stringAdapter).toJson(writer, customScalarAdapters,
          value.initiateAt)
    }
  }
}

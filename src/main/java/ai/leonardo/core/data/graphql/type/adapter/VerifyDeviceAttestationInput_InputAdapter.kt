/*
 * Turns a VerifyDeviceAttestationInput into JSON and rejects reading one back. challenge, email,
 * platform and token are always written, in that order. keyId goes between email and platform only
 * when present. platform is written through DevicePlatform_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.VerifyDeviceAttestationInput
import graphqljson.AppComponent
import graphqljson.PresetAspectRatioSetting
import graphqlapi.BuildConfigFieldsProvider
import graphqlapi.ErrorCode
import graphqlapi.GraphQlVariables
import graphqlapi.NetworkTransport
import app.graphql.GraphqlHelpers

object VerifyDeviceAttestationInput_InputAdapter : BuildConfigFieldsProvider<VerifyDeviceAttestationInput> {
  /**
   * This method always throws the exception from GraphqlHelpers.illegalStateFor, so the adapter
   * never decodes.
   */
  override fun fromJson(reader: PresetAspectRatioSetting, customScalarAdapters: NetworkTransport): VerifyDeviceAttestationInput {
    throw GraphqlHelpers.illegalStateFor(
      reader,
      "reader",
      customScalarAdapters,
      "customScalarAdapters",
      "Input type used in output position"
    )
  }

  override fun toJson(
    writer: AppComponent,
    customScalarAdapters: NetworkTransport,
    `value`: VerifyDeviceAttestationInput,
  ) {
    // Each name call comes directly before its value write, so keys and values stay paired. These
    // four fields are written whether or not they hold anything.
    writer.name("challenge")
    ErrorCode.stringAdapter.toJson(writer, customScalarAdapters, value.challenge)
    writer.name("email")
    ErrorCode.stringAdapter.toJson(writer, customScalarAdapters, value.email)
    // keyId is written only when present.
    if (value.keyId is GraphQlVariables) {
      writer.name("keyId")
      ErrorCode.nullable(ErrorCode.float8Adapter).toJson(writer, customScalarAdapters, value.keyId as GraphQlVariables)
    }
    writer.name("platform")
    DevicePlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("token")
    ErrorCode.stringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}

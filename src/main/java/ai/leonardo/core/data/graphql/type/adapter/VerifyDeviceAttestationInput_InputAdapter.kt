/*
 * Turns a VerifyDeviceAttestationInput into JSON and rejects reading one back. challenge, email,
 * platform and token are always written, in that order. keyId goes between email and platform only
 * when present. platform is written through DevicePlatform_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.VerifyDeviceAttestationInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object VerifyDeviceAttestationInput_InputAdapter : Adapter<VerifyDeviceAttestationInput> {
  /**
   * This method always throws the exception from GraphqlHelpers.illegalStateFor, so the adapter
   * never decodes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyDeviceAttestationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyDeviceAttestationInput,
  ) {
    // Each name call comes directly before its value write, so keys and values stay paired. These
    // four fields are written whether or not they hold anything.
    writer.name("challenge")
    ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.challenge)
    writer.name("email")
    ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // keyId is written only when present.
    if (value.keyId is Present<*>) {
      writer.name("keyId")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.keyId)
    }
    writer.name("platform")
    DevicePlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("token")
    ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}

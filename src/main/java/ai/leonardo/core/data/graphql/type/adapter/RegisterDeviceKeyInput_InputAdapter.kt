/*
 * Serializes a RegisterDeviceKeyInput into four keys for an outgoing GraphQL request: attestation,
 * challenge, keyId and platform. Reading one throws. Unlike the optional keys in the other
 * adapters, every key here is written without a check. The first three go through StringAdapter, and
 * platform goes through DevicePlatform_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.RegisterDeviceKeyInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object RegisterDeviceKeyInput_InputAdapter : Adapter<RegisterDeviceKeyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegisterDeviceKeyInput {
    // This method never returns, because the type is only ever sent and never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterDeviceKeyInput) {
    // The keys go out in this fixed order, with each name written just before its value.
    writer.name("attestation")
    StringAdapter.toJson(writer, customScalarAdapters, value.attestation)
    writer.name("challenge")
    StringAdapter.toJson(writer, customScalarAdapters, value.challenge)
    writer.name("keyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.keyId)
    writer.name("platform")
    // platform is written by the DevicePlatform enum adapter, so its output is produced by that
    // adapter rather than by StringAdapter.
    DevicePlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}

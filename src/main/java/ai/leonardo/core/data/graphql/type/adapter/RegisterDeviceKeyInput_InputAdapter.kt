/*
 * Serializes a RegisterDeviceKeyInput into four keys for an outgoing GraphQL request: attestation,
 * challenge, keyId and platform. Reading one throws. Unlike the optional keys in the other
 * adapters, every key here is written without a check. The first three go through c_2.a, and
 * platform goes through DevicePlatform_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.RegisterDeviceKeyInput
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0

object RegisterDeviceKeyInput_InputAdapter : a_2<RegisterDeviceKeyInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      RegisterDeviceKeyInput {
    // This method never returns, because the type is only ever sent and never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: RegisterDeviceKeyInput) {
    // The keys go out in this fixed order, with each name written just before its value.
    writer.d0("attestation")
    c_2.a.toJson(writer, customScalarAdapters, value.attestation)
    writer.d0("challenge")
    c_2.a.toJson(writer, customScalarAdapters, value.challenge)
    writer.d0("keyId")
    c_2.a.toJson(writer, customScalarAdapters, value.keyId)
    writer.d0("platform")
    // platform is written by the DevicePlatform enum adapter, so its output is produced by that
    // adapter rather than by c_2.a.
    DevicePlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}

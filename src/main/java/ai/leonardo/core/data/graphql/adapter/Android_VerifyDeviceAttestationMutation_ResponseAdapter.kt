/*
 * Converts the device-attestation verification mutation's response between JSON and its Data
 * model. Data handles the single verifyDeviceAttestation object and passes its contents to the
 * nested VerifyDeviceAttestation adapter, which handles the single proof string. Both readers
 * gather fields into nullable locals inside a loop, then build the model. Any required field that
 * never arrived goes to missingField.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_VerifyDeviceAttestationMutation
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.missingField

object Android_VerifyDeviceAttestationMutation_ResponseAdapter {
  object Data : a_2<Android_VerifyDeviceAttestationMutation.Data> {
    /**
     * Position in this list matters: index 0 is the only case the reader loop in fromJson assigns.
     */
    val RESPONSE_NAMES: List<String> = listOf("verifyDeviceAttestation")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_VerifyDeviceAttestationMutation.Data {
      var _verifyDeviceAttestation: Android_VerifyDeviceAttestationMutation.VerifyDeviceAttestation? = null
      // Keeps reading while the reader returns 0; any other result ends the loop. A repeated key
      // overwrites the earlier value.
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _verifyDeviceAttestation = c_2.c(VerifyDeviceAttestation, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If verifyDeviceAttestation never appeared, missingField throws, so Data is never built
      // with that field null.
      return Android_VerifyDeviceAttestationMutation.Data(
        verifyDeviceAttestation = _verifyDeviceAttestation ?: missingField(reader, "verifyDeviceAttestation")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_VerifyDeviceAttestationMutation.Data,
    ) {
      writer.d0("verifyDeviceAttestation")
      // Writes the same single key that fromJson expects, so output from toJson can be read back
      // by fromJson.
      c_2.c(VerifyDeviceAttestation, false).toJson(writer, customScalarAdapters, value.verifyDeviceAttestation)
    }
  }

  object VerifyDeviceAttestation : a_2<Android_VerifyDeviceAttestationMutation.VerifyDeviceAttestation> {
    val RESPONSE_NAMES: List<String> = listOf("proof")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_VerifyDeviceAttestationMutation.VerifyDeviceAttestation {
      var _proof: String? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _proof = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule as Data: a response object without proof fails here rather than yielding a
      // VerifyDeviceAttestation whose proof is null.
      return Android_VerifyDeviceAttestationMutation.VerifyDeviceAttestation(
        proof = _proof ?: missingField(reader, "proof")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_VerifyDeviceAttestationMutation.VerifyDeviceAttestation,
    ) {
      writer.d0("proof")
      c_2.a.toJson(writer, customScalarAdapters, value.proof)
    }
  }
}

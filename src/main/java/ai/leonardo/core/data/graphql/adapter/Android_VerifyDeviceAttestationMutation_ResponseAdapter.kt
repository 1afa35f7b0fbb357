package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_VerifyDeviceAttestationMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the mutation response, where each level holds exactly one required field.
 */
object Android_VerifyDeviceAttestationMutation_ResponseAdapter {
  object Data : Adapter<Android_VerifyDeviceAttestationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("verifyDeviceAttestation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_VerifyDeviceAttestationMutation.Data {
      var _verifyDeviceAttestation: Android_VerifyDeviceAttestationMutation.VerifyDeviceAttestation? = null
      // Loops while F0 returns 0, the index of the only name in RESPONSE_NAMES; any other result
      // ends the loop. A repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verifyDeviceAttestation = VerifyDeviceAttestation.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the field is still null and b_2.B is called with the reader and
      // the field name instead of passing null on.
      return Android_VerifyDeviceAttestationMutation.Data(
        verifyDeviceAttestation = _verifyDeviceAttestation ?: missingField(reader, "verifyDeviceAttestation")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_VerifyDeviceAttestationMutation.Data,
    ) {
      // Writes the same key that fromJson matches, so fromJson accepts this output.
      writer.name("verifyDeviceAttestation")
      VerifyDeviceAttestation.obj(false).toJson(writer, customScalarAdapters, value.verifyDeviceAttestation)
    }
  }

  object VerifyDeviceAttestation : Adapter<Android_VerifyDeviceAttestationMutation.VerifyDeviceAttestation> {
    val RESPONSE_NAMES: List<String> = listOf("proof")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_VerifyDeviceAttestationMutation.VerifyDeviceAttestation {
      var _proof: String? = null
      // Same loop as in Data, keyed on "proof".
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _proof = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_VerifyDeviceAttestationMutation.VerifyDeviceAttestation(
        proof = _proof ?: missingField(reader, "proof")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_VerifyDeviceAttestationMutation.VerifyDeviceAttestation,
    ) {
      writer.name("proof")
      StringAdapter.toJson(writer, customScalarAdapters, value.proof)
    }
  }
}

/*
 * Converts the result of the device attestation challenge mutation between JSON and objects. Data
 * reads the "issueDeviceAttestationChallenge" object and hands it to
 * IssueDeviceAttestationChallenge, which reads only the "challenge" string. Each fromJson loops
 * over key indices until one has no branch, then passes any field still null to mk.a_2.z by name.
 * toJson writes the same single key and value at each level.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_IssueDeviceAttestationChallengeMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object Android_IssueDeviceAttestationChallengeMutation_ResponseAdapter {
  object Data : Adapter<Android_IssueDeviceAttestationChallengeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("issueDeviceAttestationChallenge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_IssueDeviceAttestationChallengeMutation.Data {
      var _issueDeviceAttestationChallenge: Android_IssueDeviceAttestationChallengeMutation.IssueDeviceAttestationChallenge? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object goes through IssueDeviceAttestationChallenge wrapped in DoubleAdapter, the
          // same wrapper that toJson uses.
          0 -> _issueDeviceAttestationChallenge = IssueDeviceAttestationChallenge.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without this key leaves the local null and reaches mk.a_2.z with the key name.
      return Android_IssueDeviceAttestationChallengeMutation.Data(
        issueDeviceAttestationChallenge = _issueDeviceAttestationChallenge ?: mk.a_2.z(reader, "issueDeviceAttestationChallenge")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_IssueDeviceAttestationChallengeMutation.Data) {
      writer.name("issueDeviceAttestationChallenge")
      IssueDeviceAttestationChallenge.obj(false).toJson(writer, customScalarAdapters, value.issueDeviceAttestationChallenge)
    }
  }

  object IssueDeviceAttestationChallenge : Adapter<Android_IssueDeviceAttestationChallengeMutation.IssueDeviceAttestationChallenge> {
    /**
     * Only index 0 has a branch, so any other result from the reader ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("challenge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_IssueDeviceAttestationChallengeMutation.IssueDeviceAttestationChallenge {
      var _challenge: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _challenge = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_IssueDeviceAttestationChallengeMutation.IssueDeviceAttestationChallenge(
        challenge = _challenge ?: mk.a_2.z(reader, "challenge")
      )
    }

    /**
     * Writes "challenge" and then its string through StringAdapter, the same adapter fromJson reads it
     * with.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_IssueDeviceAttestationChallengeMutation.IssueDeviceAttestationChallenge) {
      writer.name("challenge")
      StringAdapter.toJson(writer, customScalarAdapters, value.challenge)
    }
  }
}

/*
 * Converts the result of the device attestation challenge mutation between JSON and objects. Data
 * reads the "issueDeviceAttestationChallenge" object and hands it to
 * IssueDeviceAttestationChallenge, which reads only the "challenge" string. Each fromJson loops
 * over key indices until one has no branch, then passes any field still null to mk.a_2.z by name.
 * toJson writes the same single key and value at each level.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_IssueDeviceAttestationChallengeMutation
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.missingField

object Android_IssueDeviceAttestationChallengeMutation_ResponseAdapter {
  object Data : a_2<Android_IssueDeviceAttestationChallengeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("issueDeviceAttestationChallenge")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_IssueDeviceAttestationChallengeMutation.Data {
      var _issueDeviceAttestationChallenge: Android_IssueDeviceAttestationChallengeMutation.IssueDeviceAttestationChallenge? = null

      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          // The nested object goes through IssueDeviceAttestationChallenge wrapped in c_2.c, the
          // same wrapper that toJson uses.
          0 -> _issueDeviceAttestationChallenge = c_2.c(IssueDeviceAttestationChallenge, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without this key leaves the local null and reaches mk.a_2.z with the key name.
      return Android_IssueDeviceAttestationChallengeMutation.Data(
        issueDeviceAttestationChallenge = _issueDeviceAttestationChallenge ?: missingField(reader, "issueDeviceAttestationChallenge")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_IssueDeviceAttestationChallengeMutation.Data) {
      writer.d0("issueDeviceAttestationChallenge")
      c_2.c(IssueDeviceAttestationChallenge, false).toJson(writer, customScalarAdapters, value.issueDeviceAttestationChallenge)
    }
  }

  object IssueDeviceAttestationChallenge : a_2<Android_IssueDeviceAttestationChallengeMutation.IssueDeviceAttestationChallenge> {
    /**
     * Only index 0 has a branch, so any other result from the reader ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("challenge")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_IssueDeviceAttestationChallengeMutation.IssueDeviceAttestationChallenge {
      var _challenge: String? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> _challenge = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_IssueDeviceAttestationChallengeMutation.IssueDeviceAttestationChallenge(
        challenge = _challenge ?: missingField(reader, "challenge")
      )
    }

    /**
     * Writes "challenge" and then its string through c_2.a, the same adapter fromJson reads it
     * with.
     */
    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_IssueDeviceAttestationChallengeMutation.IssueDeviceAttestationChallenge) {
      writer.d0("challenge")
      c_2.a.toJson(writer, customScalarAdapters, value.challenge)
    }
  }
}

/*
 * Converts the result of the restore credential challenge mutation between JSON and objects. Data
 * reads the "issueRestoreCredentialChallenge" object and delegates it to
 * IssueRestoreCredentialChallenge, which reads a single field, "requestOptionsJson", as a String.
 * The flow matches the attestation adapter: loop over key indices until one has no branch, pass
 * any field still null to mk.a_2.z by name, and in toJson write each key and then its value.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_IssueRestoreCredentialChallengeMutation
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.missingField

object Android_IssueRestoreCredentialChallengeMutation_ResponseAdapter {
  object Data : a_2<Android_IssueRestoreCredentialChallengeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("issueRestoreCredentialChallenge")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_IssueRestoreCredentialChallengeMutation.Data {
      var issueRestoreCredentialChallenge: Android_IssueRestoreCredentialChallengeMutation.IssueRestoreCredentialChallenge? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          // Index 0 is the only branch, and the object is read through
          // IssueRestoreCredentialChallenge wrapped in c_2.c, matching toJson.
          0 ->
            issueRestoreCredentialChallenge = c_2.c(IssueRestoreCredentialChallenge,
                false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key was absent, mk.a_2.z is called with "issueRestoreCredentialChallenge" and its
      // result fills the field.
      return Android_IssueRestoreCredentialChallengeMutation.Data(issueRestoreCredentialChallenge =
          issueRestoreCredentialChallenge
          ?: missingField(reader, "issueRestoreCredentialChallenge"))
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Android_IssueRestoreCredentialChallengeMutation.Data,
    ) {
      writer.d0("issueRestoreCredentialChallenge")
      c_2.c(IssueRestoreCredentialChallenge,
          false).toJson(writer, customScalarAdapters, value.issueRestoreCredentialChallenge)
    }
  }

  object IssueRestoreCredentialChallenge :
      a_2<Android_IssueRestoreCredentialChallengeMutation.IssueRestoreCredentialChallenge> {
    /**
     * The value under this key is read through c_2.a into a String and is not parsed any further
     * here.
     */
    val RESPONSE_NAMES: List<String> = listOf("requestOptionsJson")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_IssueRestoreCredentialChallengeMutation.IssueRestoreCredentialChallenge {
      var requestOptionsJson: String? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> requestOptionsJson = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_IssueRestoreCredentialChallengeMutation.IssueRestoreCredentialChallenge(requestOptionsJson =
          requestOptionsJson ?: missingField(reader, "requestOptionsJson"))
    }

    /**
     * Writes "requestOptionsJson" followed by its value through the same c_2.a used in fromJson.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Android_IssueRestoreCredentialChallengeMutation.IssueRestoreCredentialChallenge,
    ) {
      writer.d0("requestOptionsJson")
      c_2.a.toJson(writer, customScalarAdapters, value.requestOptionsJson)
    }
  }
}

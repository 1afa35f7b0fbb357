/*
 * Converts the result of the restore credential challenge mutation between JSON and objects. Data
 * reads the "issueRestoreCredentialChallenge" object and delegates it to
 * IssueRestoreCredentialChallenge, which reads a single field, "requestOptionsJson", as a String.
 * The flow matches the attestation adapter: loop over key indices until one has no branch, pass
 * any field still null to mk.a_2.z by name, and in toJson write each key and then its value.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_IssueRestoreCredentialChallengeMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object Android_IssueRestoreCredentialChallengeMutation_ResponseAdapter {
  object Data : Adapter<Android_IssueRestoreCredentialChallengeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("issueRestoreCredentialChallenge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_IssueRestoreCredentialChallengeMutation.Data {
      var issueRestoreCredentialChallenge: Android_IssueRestoreCredentialChallengeMutation.IssueRestoreCredentialChallenge? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the only branch, and the object is read through
          // IssueRestoreCredentialChallenge wrapped in DoubleAdapter, matching toJson.
          0 ->
            issueRestoreCredentialChallenge = IssueRestoreCredentialChallenge.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key was absent, mk.a_2.z is called with "issueRestoreCredentialChallenge" and its
      // result fills the field.
      return Android_IssueRestoreCredentialChallengeMutation.Data(issueRestoreCredentialChallenge =
          issueRestoreCredentialChallenge
          ?: mk.a_2.z(reader, "issueRestoreCredentialChallenge"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_IssueRestoreCredentialChallengeMutation.Data,
    ) {
      writer.name("issueRestoreCredentialChallenge")
      IssueRestoreCredentialChallenge.obj(false).toJson(writer, customScalarAdapters, value.issueRestoreCredentialChallenge)
    }
  }

  object IssueRestoreCredentialChallenge :
      Adapter<Android_IssueRestoreCredentialChallengeMutation.IssueRestoreCredentialChallenge> {
    /**
     * The value under this key is read through StringAdapter into a String and is not parsed any further
     * here.
     */
    val RESPONSE_NAMES: List<String> = listOf("requestOptionsJson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_IssueRestoreCredentialChallengeMutation.IssueRestoreCredentialChallenge {
      var requestOptionsJson: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> requestOptionsJson = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_IssueRestoreCredentialChallengeMutation.IssueRestoreCredentialChallenge(requestOptionsJson =
          requestOptionsJson ?: mk.a_2.z(reader, "requestOptionsJson"))
    }

    /**
     * Writes "requestOptionsJson" followed by its value through the same StringAdapter used in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_IssueRestoreCredentialChallengeMutation.IssueRestoreCredentialChallenge,
    ) {
      writer.name("requestOptionsJson")
      StringAdapter.toJson(writer, customScalarAdapters, value.requestOptionsJson)
    }
  }
}

/*
 * Reads and writes the JSON result of a credential-delete mutation. The top-level field is a
 * record holding a single boolean "ok". Data delegates that record to the DeleteRestoreCredential
 * adapter, and toJson writes names and values in the same order. Here the top-level field is
 * required, not nullable like the other delete results.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteRestoreCredentialMutation
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.missingField

public object Android_DeleteRestoreCredentialMutation_ResponseAdapter {
  public object Data : a_2<Android_DeleteRestoreCredentialMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteRestoreCredential")


    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_DeleteRestoreCredentialMutation.Data {
      var deleteRestoreCredential: Android_DeleteRestoreCredentialMutation.DeleteRestoreCredential? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          // The adapter is not wrapped in c_2.b, unlike the other delete results, so this field is
          // handled as non-null.
          0 -> deleteRestoreCredential =
              c_2.c(DeleteRestoreCredential, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appears, its value comes from mk.a_2.z(reader,
      // "deleteRestoreCredential") rather than null.
      return Android_DeleteRestoreCredentialMutation.Data(
        deleteRestoreCredential = deleteRestoreCredential ?: com.apollographql.apollo.api.missingField(reader,
          "deleteRestoreCredential")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_DeleteRestoreCredentialMutation.Data,
    ) {
      writer.d0("deleteRestoreCredential")
      // Uses the same c_2.c(DeleteRestoreCredential, false) wrapping as fromJson, so both
      // directions handle the record alike.
      c_2.c(DeleteRestoreCredential,
          false).toJson(writer, customScalarAdapters, value.deleteRestoreCredential)
    }
  }

  public object DeleteRestoreCredential : a_2<Android_DeleteRestoreCredentialMutation.DeleteRestoreCredential> {
    public val RESPONSE_NAMES: List<String> = listOf("ok")


    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_DeleteRestoreCredentialMutation.DeleteRestoreCredential {
      // Only index 0, "ok", is read; the loop ends on any other index.
      var ok: Boolean? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          // nextBoolean reads the flag; if "ok" repeats, the last value is kept.
          0 -> ok = reader.nextBoolean()
          else -> break
        }
      }
      return Android_DeleteRestoreCredentialMutation.DeleteRestoreCredential(
        ok = ok ?: missingField(reader, "ok")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_DeleteRestoreCredentialMutation.DeleteRestoreCredential,
    ) {
      writer.d0("ok")
      c_2.d.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}

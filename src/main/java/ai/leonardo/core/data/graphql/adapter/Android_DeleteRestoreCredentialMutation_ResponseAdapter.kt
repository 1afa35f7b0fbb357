/*
 * Reads and writes the JSON result of a credential-delete mutation. The top-level field is a
 * record holding a single boolean "ok". Data delegates that record to the DeleteRestoreCredential
 * adapter, and toJson writes names and values in the same order. Here the top-level field is
 * required, not nullable like the other delete results.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteRestoreCredentialMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public object Android_DeleteRestoreCredentialMutation_ResponseAdapter {
  public object Data : Adapter<Android_DeleteRestoreCredentialMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteRestoreCredential")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_DeleteRestoreCredentialMutation.Data {
      var deleteRestoreCredential: Android_DeleteRestoreCredentialMutation.DeleteRestoreCredential? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter is not wrapped in IntAdapter, unlike the other delete results, so this field is
          // handled as non-null.
          0 -> deleteRestoreCredential =
              DeleteRestoreCredential.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appears, its value comes from mk.a_2.z(reader,
      // "deleteRestoreCredential") rather than null.
      return Android_DeleteRestoreCredentialMutation.Data(
        deleteRestoreCredential = deleteRestoreCredential ?: mk.a_2.z(reader,
          "deleteRestoreCredential")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_DeleteRestoreCredentialMutation.Data,
    ) {
      writer.name("deleteRestoreCredential")
      // Uses the same DeleteRestoreCredential.obj(false) wrapping as fromJson, so both
      // directions handle the record alike.
      DeleteRestoreCredential.obj(false).toJson(writer, customScalarAdapters, value.deleteRestoreCredential)
    }
  }

  public object DeleteRestoreCredential : Adapter<Android_DeleteRestoreCredentialMutation.DeleteRestoreCredential> {
    public val RESPONSE_NAMES: List<String> = listOf("ok")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_DeleteRestoreCredentialMutation.DeleteRestoreCredential {
      // Only index 0, "ok", is read; the loop ends on any other index.
      var ok: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nextBoolean reads the flag; if "ok" repeats, the last value is kept.
          0 -> ok = reader.nextBoolean()
          else -> break
        }
      }
      return Android_DeleteRestoreCredentialMutation.DeleteRestoreCredential(
        ok = ok ?: mk.a_2.z(reader, "ok")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_DeleteRestoreCredentialMutation.DeleteRestoreCredential,
    ) {
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}

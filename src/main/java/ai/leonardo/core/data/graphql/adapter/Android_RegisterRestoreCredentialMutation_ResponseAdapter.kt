/*
 * Converts the JSON response of Android_RegisterRestoreCredentialMutation to its Data model and
 * back by nesting two adapters. Data handles the registerRestoreCredential key and delegates its
 * object to RegisterRestoreCredential, which holds the Boolean ok. Reading and writing both pass
 * the same false flag to Adapters.obj, so the nested object is treated alike in each direction.
 * None of these methods opens or closes a JSON object.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_RegisterRestoreCredentialMutation
import com.apollographql.apollo.api.missingField
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Android_RegisterRestoreCredentialMutation_ResponseAdapter {
  object Data : ResponseAdapter<Android_RegisterRestoreCredentialMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("registerRestoreCredential")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_RegisterRestoreCredentialMutation.Data {
      var _registerRestoreCredential: Android_RegisterRestoreCredentialMutation.RegisterRestoreCredential?
          = null
      // Loops only while the next key is registerRestoreCredential (index 0). The first non-zero
      // selectName result stops it, and a key seen twice keeps its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registerRestoreCredential = Adapters.obj(RegisterRestoreCredential, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Runs after the loop, so a response lacking the key fails here through missingField
      // rather than yielding null.
      return Android_RegisterRestoreCredentialMutation.Data(
        registerRestoreCredential = _registerRestoreCredential ?: missingField(reader,
            "registerRestoreCredential")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_RegisterRestoreCredentialMutation.Data,
    ) {
      writer.name("registerRestoreCredential")
      Adapters.obj(RegisterRestoreCredential, false).toJson(writer, customScalarAdapters,
          value.registerRestoreCredential)
    }
  }

  object RegisterRestoreCredential :
      ResponseAdapter<Android_RegisterRestoreCredentialMutation.RegisterRestoreCredential> {
    val RESPONSE_NAMES: List<String> = listOf("ok")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_RegisterRestoreCredentialMutation.RegisterRestoreCredential {
      var _ok: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If ok never appears, _ok stays null and the check below rejects the object.
          0 -> _ok = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_RegisterRestoreCredentialMutation.RegisterRestoreCredential(
        ok = _ok ?: missingField(reader, "ok")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_RegisterRestoreCredentialMutation.RegisterRestoreCredential,
    ) {
      writer.name("ok")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}

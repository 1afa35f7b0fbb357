/*
 * Converts the JSON response of Android_RegisterDeviceKeyMutation to its Data model and back. Data
 * reads the top-level registerDeviceKey object and hands it to RegisterDeviceKey, which reads the
 * Boolean ok; toJson walks the same nesting in the other direction. The readers expect to be
 * positioned inside their JSON object already. The writers emit only name/value pairs and leave
 * the object's braces to the caller, such as Adapters.obj.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_RegisterDeviceKeyMutation
import com.apollographql.apollo.api.missingField
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Android_RegisterDeviceKeyMutation_ResponseAdapter {
  object Data : ResponseAdapter<Android_RegisterDeviceKeyMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("registerDeviceKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_RegisterDeviceKeyMutation.Data {
      var _registerDeviceKey: Android_RegisterDeviceKeyMutation.RegisterDeviceKey? = null
      // Keeps reading while selectName returns 0, the index of registerDeviceKey in
      // RESPONSE_NAMES. Any other result ends the loop, and a repeated key overwrites the earlier
      // value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registerDeviceKey = Adapters.obj(RegisterDeviceKey, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key leaves the variable null, which is routed to missingField instead of a
      // default.
      return Android_RegisterDeviceKeyMutation.Data(
        registerDeviceKey = _registerDeviceKey ?: missingField(reader, "registerDeviceKey")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_RegisterDeviceKeyMutation.Data,
    ) {
      writer.name("registerDeviceKey")
      Adapters.obj(RegisterDeviceKey, false).toJson(writer, customScalarAdapters, value.registerDeviceKey)
    }
  }

  object RegisterDeviceKey : ResponseAdapter<Android_RegisterDeviceKeyMutation.RegisterDeviceKey> {
    val RESPONSE_NAMES: List<String> = listOf("ok")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_RegisterDeviceKeyMutation.RegisterDeviceKey {
      var _ok: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_RegisterDeviceKeyMutation.RegisterDeviceKey(
        ok = _ok ?: missingField(reader, "ok")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_RegisterDeviceKeyMutation.RegisterDeviceKey,
    ) {
      writer.name("ok")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}

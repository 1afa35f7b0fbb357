/*
 * Reads and writes the init-image source query's JSON response, which has an optional top-level
 * init_images_by_pk object carrying an id and a url. Data delegates that object to
 * Init_images_by_pk through Adapters.nullable(Adapters.obj(...)). As a result, a JSON null is
 * accepted at the top level, while both inner fields stay required.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetInitImageSourceQuery
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Android_GetInitImageSourceQuery_ResponseAdapter {
  object Data : Adapter<Android_GetInitImageSourceQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("init_images_by_pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetInitImageSourceQuery.Data {
      var _init_images_by_pk: Android_GetInitImageSourceQuery.Init_images_by_pk? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of the nullable wrapper, a JSON null and a missing key both leave this null,
          // and Data is built without a missing-field check.
          0 -> _init_images_by_pk = Adapters.nullable(Adapters.obj(Init_images_by_pk)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetInitImageSourceQuery.Data(
        init_images_by_pk = _init_images_by_pk
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetInitImageSourceQuery.Data
    ) {
      writer.name("init_images_by_pk")
      Adapters.nullable(Adapters.obj(Init_images_by_pk)).toJson(writer, customScalarAdapters, value.init_images_by_pk)
    }
  }

  object Init_images_by_pk : Adapter<Android_GetInitImageSourceQuery.Init_images_by_pk> {
    /**
     * id is index 0 and url is index 1 for the when below, so the order of this list and the order
     * of the branches must agree.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetInitImageSourceQuery.Init_images_by_pk {
      var _id: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If either is still null after the loop, Assertions.missingField
      // is called with that field's name instead of the object being built normally.
      return Android_GetInitImageSourceQuery.Init_images_by_pk(
        id = _id ?: missingField(reader, "id"),
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetInitImageSourceQuery.Init_images_by_pk
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}

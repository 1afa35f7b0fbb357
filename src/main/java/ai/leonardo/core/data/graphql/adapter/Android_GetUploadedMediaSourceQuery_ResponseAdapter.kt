/*
 * Converts the JSON response of Android_GetUploadedMediaSourceQuery into its Data and
 * Uploaded_media_by_pk objects, and writes them back. Data handles one key, uploaded_media_by_pk,
 * and hands the nested object to the Uploaded_media_by_pk adapter, wrapped by c_2.c and c_2.b.
 * That adapter collects five media fields into local variables inside a read loop. The result
 * object is built only after the loop ends, so every field is known before construction.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery


import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.missingField

object Android_GetUploadedMediaSourceQuery_ResponseAdapter {
  object Data : a_2<Android_GetUploadedMediaSourceQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("uploaded_media_by_pk")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_GetUploadedMediaSourceQuery.Data {
      // Starts as null and stays null if the key never arrives. Unlike id and url below, it is
      // passed on without missingField, so a Data with no media is a valid result.
      var uploaded_media_by_pk: Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk? = null
      while (true) {
        // Case numbers line up with positions in RESPONSE_NAMES. Any other result of reader.F0
        // ends the loop.
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> uploaded_media_by_pk = c_2.b(c_2.c(Uploaded_media_by_pk, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetUploadedMediaSourceQuery.Data(
        uploaded_media_by_pk = uploaded_media_by_pk
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Android_GetUploadedMediaSourceQuery.Data,
    ) {
      writer.d0("uploaded_media_by_pk")
      c_2.b(c_2.c(Uploaded_media_by_pk, false)).toJson(writer, customScalarAdapters,
          value.uploaded_media_by_pk)
    }
  }

  object Uploaded_media_by_pk : a_2<Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "url",
      "status",
      "statusReason",
      "thumbnailUrl"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk {
      // Each field starts as null, and a key that never arrives leaves its variable null.
      var __id: String? = null
      var __url: String? = null
      var __status: String? = null
      var __statusReason: String? = null
      var __thumbnailUrl: String? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          // id and url use !!, so a JSON null for either throws NullPointerException before
          // missingField is reached.
          0 -> __id = reader.nextString()!!
          1 -> __url = reader.nextString()!!
          // The three nullable fields go through c_2.f, and toJson uses the same adapter to write
          // them.
          2 -> __status = c_2.f.fromJson(reader, customScalarAdapters)
          3 -> __statusReason = c_2.f.fromJson(reader, customScalarAdapters)
          4 -> __thumbnailUrl = c_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a response with id and url but no status yields status, statusReason and
      // thumbnailUrl of null. A response lacking url stops in missingField, which throws with the
      // name "url".
      return Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk(
        id = __id ?: missingField(reader, "id"),
        url = __url ?: missingField(reader, "url"),
        status = __status,
        statusReason = __statusReason,
        thumbnailUrl = __thumbnailUrl
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk,
    ) {
      // Keys are written in RESPONSE_NAMES order, each followed by its value, so fromJson's case
      // numbers read this output back.
      writer.d0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.d0("url")
      c_2.a.toJson(writer, customScalarAdapters, value.url)
      writer.d0("status")
      c_2.f.toJson(writer, customScalarAdapters, value.status)
      writer.d0("statusReason")
      c_2.f.toJson(writer, customScalarAdapters, value.statusReason)
      writer.d0("thumbnailUrl")
      c_2.f.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
  }
}

/*
 * Turns the JSON response of Android_GetUploadedVideosQuery into Data holding a list of
 * Uploaded_medium items, and writes such objects back. Data handles the uploaded_media key and
 * passes the list to the Uploaded_medium adapter, wrapped by c_2.c and c_2.a. Uploaded_medium
 * reads six keys into local variables in a loop and builds the item once the loop ends. Unlike the
 * media-source query, this list is required.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUploadedVideosQuery


import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.missingField

object Android_GetUploadedVideosQuery_ResponseAdapter {
  object Data : a_2<Android_GetUploadedVideosQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("uploaded_media")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_GetUploadedVideosQuery.Data {
      // Null until the key is read. A response without uploaded_media fails in missingField rather
      // than giving an empty list.
      var uploaded_media: List<Android_GetUploadedVideosQuery.Uploaded_medium>? = null
      while (true) {
        // Case numbers follow RESPONSE_NAMES positions, and any other value ends the loop; keep
        // the two in step when adding a key.
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> uploaded_media =
              c_2.a(c_2.c(Uploaded_medium, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetUploadedVideosQuery.Data(
        uploaded_media = uploaded_media ?: missingField(reader, "uploaded_media")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Android_GetUploadedVideosQuery.Data,
    ) {
      writer.d0("uploaded_media")
      c_2.a(c_2.c(Uploaded_medium, false)).r(writer, customScalarAdapters,
          value.uploaded_media)
    }
  }

  object Uploaded_medium : a_2<Android_GetUploadedVideosQuery.Uploaded_medium> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createdAt",
      "duration",
      "id",
      "status",
      "thumbnailUrl",
      "url"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_GetUploadedVideosQuery.Uploaded_medium {
      // createdAt, id and url are required. duration, status and thumbnailUrl stay null when their
      // keys are absent.
      var __createdAt: String? = null
      var __duration: Double? = null
      var __id: String? = null
      var __status: String? = null
      var __thumbnailUrl: String? = null
      var __url: String? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          // createdAt, id and url are read with nextString()!!, so a JSON null throws
          // NullPointerException instead of reaching missingField.
          0 -> __createdAt = reader.nextString()!!
          // duration is the only non-string field; toJson writes it through the same c_2.g
          // adapter.
          1 -> __duration = c_2.g.fromJson(reader, customScalarAdapters)
          2 -> __id = reader.nextString()!!
          3 -> __status = c_2.f.fromJson(reader, customScalarAdapters)
          4 -> __thumbnailUrl = c_2.f.fromJson(reader, customScalarAdapters)
          5 -> __url = reader.nextString()!!
          else -> break
        }
      }
      // Example: an item with createdAt, id and url but no duration gets duration = null. An item
      // missing createdAt stops in missingField with that name.
      return Android_GetUploadedVideosQuery.Uploaded_medium(
        createdAt = __createdAt ?: missingField(reader, "createdAt"),
        duration = __duration,
        id = __id ?: missingField(reader, "id"),
        status = __status,
        thumbnailUrl = __thumbnailUrl,
        url = __url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Android_GetUploadedVideosQuery.Uploaded_medium,
    ) {
      // Keys are written in RESPONSE_NAMES order. Required strings go through c_2.a, and nullable
      // ones use the adapters fromJson reads them with.
      writer.d0("createdAt")
      c_2.a.toJson(writer, customScalarAdapters, value.createdAt)
      writer.d0("duration")
      c_2.g.toJson(writer, customScalarAdapters, value.duration)
      writer.d0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.d0("status")
      c_2.f.toJson(writer, customScalarAdapters, value.status)
      writer.d0("thumbnailUrl")
      c_2.f.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.d0("url")
      c_2.a.toJson(writer, customScalarAdapters, value.url)
    }
  }
}

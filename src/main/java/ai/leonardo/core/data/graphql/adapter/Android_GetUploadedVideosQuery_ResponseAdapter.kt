package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUploadedVideosQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object Android_GetUploadedVideosQuery_ResponseAdapter {
  object Data : Adapter<Android_GetUploadedVideosQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("uploaded_media")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetUploadedVideosQuery.Data {
      var uploaded_media: List<Android_GetUploadedVideosQuery.Uploaded_medium>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the only key, and it is read through a list adapter that wraps the
          // per-element adapter.
          0 -> uploaded_media =
              Uploaded_medium.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the single-object query, a missing uploaded_media key goes to b_2.B instead of
      // staying null. An empty list is non-null and passes through unchanged.
      return Android_GetUploadedVideosQuery.Data(
        uploaded_media = uploaded_media ?: missingField(reader, "uploaded_media")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetUploadedVideosQuery.Data,
    ) {
      writer.name("uploaded_media")
      Uploaded_medium.obj(false).list().toJson(writer, customScalarAdapters,
          value.uploaded_media)
    }
  }

  object Uploaded_medium : Adapter<Android_GetUploadedVideosQuery.Uploaded_medium> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createdAt",
      "duration",
      "id",
      "status",
      "thumbnailUrl",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetUploadedVideosQuery.Uploaded_medium {
      var __createdAt: String? = null
      var __duration: Double? = null
      var __id: String? = null
      var __status: String? = null
      var __thumbnailUrl: String? = null
      var __url: String? = null
      while (true) {
        // RESPONSE_NAMES is in alphabetical order, and these indices must stay in step with it.
        when (reader.selectName(RESPONSE_NAMES)) {
          // createdAt, id and url use `!!`, so a JSON null in any of them throws a
          // NullPointerException.
          0 -> __createdAt = reader.nextString()!!
          // duration is a nullable Double and may stay null, as may status and thumbnailUrl.
          1 -> __duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> __id = reader.nextString()!!
          3 -> __status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __thumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __url = reader.nextString()!!
          else -> break
        }
      }
      // A required field absent from the object is passed by name to b_2.B.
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
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetUploadedVideosQuery.Uploaded_medium,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("thumbnailUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}

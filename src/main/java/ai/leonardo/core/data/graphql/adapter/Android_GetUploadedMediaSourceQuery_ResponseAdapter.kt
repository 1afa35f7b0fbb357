package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the response of Android_GetUploadedMediaSourceQuery. There is one nested
 * adapter object for each selection level.
 */
object Android_GetUploadedMediaSourceQuery_ResponseAdapter {
  object Data : Adapter<Android_GetUploadedMediaSourceQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("uploaded_media_by_pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetUploadedMediaSourceQuery.Data {
      var uploaded_media_by_pk: Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk? = null
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES. Any other result from F0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uploaded_media_by_pk = Uploaded_media_by_pk.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no fallback here, so an absent uploaded_media_by_pk key leaves the field null.
      return Android_GetUploadedMediaSourceQuery.Data(
        uploaded_media_by_pk = uploaded_media_by_pk
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetUploadedMediaSourceQuery.Data,
    ) {
      writer.name("uploaded_media_by_pk")
      Uploaded_media_by_pk.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.uploaded_media_by_pk)
    }
  }

  object Uploaded_media_by_pk : Adapter<Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "url",
      "status",
      "statusReason",
      "thumbnailUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk {
      var __id: String? = null
      var __url: String? = null
      var __status: String? = null
      var __statusReason: String? = null
      var __thumbnailUrl: String? = null
      while (true) {
        // Each index is the position of a name in RESPONSE_NAMES. Reordering that list means
        // renumbering these branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The `!!` makes a JSON null for id or url throw a NullPointerException.
          0 -> __id = reader.nextString()!!
          1 -> __url = reader.nextString()!!
          2 -> __status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __statusReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __thumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and url are required, and a missing one is passed by name to b_2.B. The other
      // three fields stay null when absent.
      return Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk(
        id = __id ?: missingField(reader, "id"),
        url = __url ?: missingField(reader, "url"),
        status = __status,
        statusReason = __statusReason,
        thumbnailUrl = __thumbnailUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("statusReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusReason)
      writer.name("thumbnailUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
  }
}

package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteUploadedMediaMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the response of Android_DeleteUploadedMediaMutation: a nullable result holding
 * a list of deleted ids.
 */
object Android_DeleteUploadedMediaMutation_ResponseAdapter {

  object Data : Adapter<Android_DeleteUploadedMediaMutation.Data> {
    val RESPONSE_NAMES = listOf("delete_uploaded_media")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_DeleteUploadedMediaMutation.Data {
      var __delete_uploaded_media: Android_DeleteUploadedMediaMutation.Delete_uploaded_media? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __delete_uploaded_media = Delete_uploaded_media.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Android_DeleteUploadedMediaMutation.Data(
        delete_uploaded_media = __delete_uploaded_media
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_DeleteUploadedMediaMutation.Data) {
      writer.name("delete_uploaded_media")
      Delete_uploaded_media.obj(false).nullable().toJson(writer, customScalarAdapters, value.delete_uploaded_media)
    }
  }

  object Delete_uploaded_media : Adapter<Android_DeleteUploadedMediaMutation.Delete_uploaded_media> {
    /**
     * The whole result may be null, but once it is present its returning list is required.
     */
    val RESPONSE_NAMES = listOf("returning")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_DeleteUploadedMediaMutation.Delete_uploaded_media {
      var __returning: List<Android_DeleteUploadedMediaMutation.Returning>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is parsed by the Returning adapter below.
          0 -> __returning = Returning.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // a.a_2.s reports the missing required field and throws
      return Android_DeleteUploadedMediaMutation.Delete_uploaded_media(
        returning = __returning ?: a.a_2.s(reader, "returning")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_DeleteUploadedMediaMutation.Delete_uploaded_media) {
      writer.name("returning")
      Returning.obj(false).list().toJson(writer, customScalarAdapters, value.returning)
    }
  }

  object Returning : Adapter<Android_DeleteUploadedMediaMutation.Returning> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_DeleteUploadedMediaMutation.Returning {
      var __id: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id goes to the same a.a_2.s call as the other required fields.
      return Android_DeleteUploadedMediaMutation.Returning(
        id = __id ?: a.a_2.s(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_DeleteUploadedMediaMutation.Returning) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

/*
 * Converts the delete-uploaded-media mutation's JSON response into nested Kotlin objects and back,
 * with one adapter object per level. Data holds a nullable delete_uploaded_media object, which
 * holds a required returning list of entries that each carry a required id string. Data.fromJson
 * reads downward by calling the nested adapters, and each toJson writes the same fields in the
 * same order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteUploadedMediaMutation
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as n_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.missingField

object Android_DeleteUploadedMediaMutation_ResponseAdapter {

  object Data : a_2<Android_DeleteUploadedMediaMutation.Data> {
    /**
     * A key's position in this list is the case number the read loop matches, so index 0 means
     * delete_uploaded_media.
     */
    val RESPONSE_NAMES = listOf("delete_uploaded_media")

    override fun fromJson(reader: f_2, customScalarAdapters: n_2): Android_DeleteUploadedMediaMutation.Data {
      var __delete_uploaded_media: Android_DeleteUploadedMediaMutation.Delete_uploaded_media? = null
      loop@while (true) {
        // A result of 0 stores the value, and any other result ends the loop, so a repeated key
        // overwrites the earlier value.
        when (reader.m0(RESPONSE_NAMES)) {
          0 -> __delete_uploaded_media = c_2.b(c_2.c(Delete_uploaded_media, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no missingField fallback here, so an absent delete_uploaded_media leaves the
      // field null instead of failing the parse.
      return Android_DeleteUploadedMediaMutation.Data(
        delete_uploaded_media = __delete_uploaded_media
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: n_2, value: Android_DeleteUploadedMediaMutation.Data) {
      // The name is written before its value, and this pairing must stay in this order for the
      // output to be valid.
      writer.S("delete_uploaded_media")
      c_2.b(c_2.c(Delete_uploaded_media, false)).toJson(writer, customScalarAdapters, value.delete_uploaded_media)
    }
  }

  object Delete_uploaded_media : a_2<Android_DeleteUploadedMediaMutation.Delete_uploaded_media> {
    val RESPONSE_NAMES = listOf("returning")

    override fun fromJson(reader: f_2, customScalarAdapters: n_2): Android_DeleteUploadedMediaMutation.Delete_uploaded_media {
      var __returning: List<Android_DeleteUploadedMediaMutation.Returning>? = null
      loop@while (true) {
        when (reader.m0(RESPONSE_NAMES)) {
          0 -> __returning = c_2.a(c_2.c(Returning, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // a.a_2.s reports the missing required field and throws
      return Android_DeleteUploadedMediaMutation.Delete_uploaded_media(
        returning = __returning ?: missingField(reader, "returning")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: n_2, value: Android_DeleteUploadedMediaMutation.Delete_uploaded_media) {
      writer.S("returning")
      c_2.a(c_2.c(Returning, false)).toJson(writer, customScalarAdapters, value.returning)
    }
  }

  object Returning : a_2<Android_DeleteUploadedMediaMutation.Returning> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: n_2): Android_DeleteUploadedMediaMutation.Returning {
      var __id: String? = null
      loop@while (true) {
        when (reader.m0(RESPONSE_NAMES)) {
          0 -> __id = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike Data, a response entry that has no id fails the whole parse instead of producing a
      // null.
      return Android_DeleteUploadedMediaMutation.Returning(
        id = __id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: n_2, value: Android_DeleteUploadedMediaMutation.Returning) {
      writer.S("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

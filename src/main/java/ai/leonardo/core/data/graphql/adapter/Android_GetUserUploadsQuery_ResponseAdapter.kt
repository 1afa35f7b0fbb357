/*
 * Converts the uploads query's response between JSON and Data and Init_image objects. Data reads
 * the "init_images" list and passes each element to Init_image, which fills id, url and createdAt
 * according to the positions in its RESPONSE_NAMES. Reading stops at the first index with no
 * branch, and then every missing field goes through mk.a_2.z. The list and all three image fields
 * are required, and none is left nullable.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUserUploadsQuery
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.missingField

object Android_GetUserUploadsQuery_ResponseAdapter {
  object Data : a_2<Android_GetUserUploadsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("init_images")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_GetUserUploadsQuery.Data {
      var _init_images: List<Android_GetUserUploadsQuery.Init_image>? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          // This is the same list-of-objects chain as in toJson below, and changing one without
          // the other would make reading and writing disagree.
          0 -> _init_images = c_2.a(c_2.c(Init_image, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "init_images" key leaves the local null, so the name is passed to mk.a_2.z.
      return Android_GetUserUploadsQuery.Data(
        init_images = _init_images ?: missingField(reader, "init_images")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_GetUserUploadsQuery.Data) {
      writer.d0("init_images")
      c_2.a(c_2.c(Init_image, false)).toJson(writer, customScalarAdapters, value.init_images)
    }
  }

  object Init_image : a_2<Android_GetUserUploadsQuery.Init_image> {
    /**
     * Index 0 is "id", 1 is "url" and 2 is "createdAt", and the fromJson branches rely on these
     * positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "url", "createdAt")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_GetUserUploadsQuery.Init_image {
      var _id: String? = null
      var _url: String? = null
      var _createdAt: String? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> _id = c_2.a.fromJson(reader, customScalarAdapters)
          1 -> _url = c_2.a.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetUserUploadsQuery.Init_image(
        id = _id ?: missingField(reader, "id"),
        url = _url ?: missingField(reader, "url"),
        createdAt = _createdAt ?: missingField(reader, "createdAt")
      )
    }

    /**
     * All three keys are written in list order, with each value written right after its name.
     */
    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_GetUserUploadsQuery.Init_image) {
      writer.d0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.d0("url")
      c_2.a.toJson(writer, customScalarAdapters, value.url)
      writer.d0("createdAt")
      c_2.a.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}

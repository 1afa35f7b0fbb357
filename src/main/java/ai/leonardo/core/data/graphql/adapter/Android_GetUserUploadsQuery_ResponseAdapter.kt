/*
 * Converts the uploads query's response between JSON and Data and Init_image objects. Data reads
 * the "init_images" list and passes each element to Init_image, which fills id, url and createdAt
 * according to the positions in its RESPONSE_NAMES. Reading stops at the first index with no
 * branch, and then every missing field goes through mk.a_2.z. The list and all three image fields
 * are required, and none is left nullable.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUserUploadsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object Android_GetUserUploadsQuery_ResponseAdapter {
  object Data : Adapter<Android_GetUserUploadsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("init_images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetUserUploadsQuery.Data {
      var _init_images: List<Android_GetUserUploadsQuery.Init_image>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the same list-of-objects chain as in toJson below, and changing one without
          // the other would make reading and writing disagree.
          0 -> _init_images = Init_image.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "init_images" key leaves the local null, so the name is passed to mk.a_2.z.
      return Android_GetUserUploadsQuery.Data(
        init_images = _init_images ?: mk.a_2.z(reader, "init_images")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetUserUploadsQuery.Data) {
      writer.name("init_images")
      Init_image.obj(false).list().toJson(writer, customScalarAdapters, value.init_images)
    }
  }

  object Init_image : Adapter<Android_GetUserUploadsQuery.Init_image> {
    /**
     * Index 0 is "id", 1 is "url" and 2 is "createdAt", and the fromJson branches rely on these
     * positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "url", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetUserUploadsQuery.Init_image {
      var _id: String? = null
      var _url: String? = null
      var _createdAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetUserUploadsQuery.Init_image(
        id = _id ?: mk.a_2.z(reader, "id"),
        url = _url ?: mk.a_2.z(reader, "url"),
        createdAt = _createdAt ?: mk.a_2.z(reader, "createdAt")
      )
    }

    /**
     * All three keys are written in list order, with each value written right after its name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetUserUploadsQuery.Init_image) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}

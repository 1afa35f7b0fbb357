/*
 * Maps the delete-image mutation's response to and from Android_DeleteImageMutation.Data. The
 * top-level "delete_generated_images_by_pk" field is nullable, and its adapter is IntAdapter wrapping
 * DoubleAdapter. When the object is present, Delete_generated_images_by_pk reads its required String "id".
 * toJson writes the outer key first and then delegates the nested object to the same composed
 * adapter.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteImageMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object Android_DeleteImageMutation_ResponseAdapter {
  object Data: Adapter<Android_DeleteImageMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("delete_generated_images_by_pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_DeleteImageMutation.Data {
      var _delete_generated_images_by_pk: Android_DeleteImageMutation.Delete_generated_images_by_pk?
          = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The composed ....obj().nullable() adapter matches the nullable property in Data, so the
          // branch assigns its result directly to the nullable local.
          0 -> _delete_generated_images_by_pk = Delete_generated_images_by_pk.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent key leaves the local at its initial null, and Data receives null without any
      // b_2.B check.
      return Android_DeleteImageMutation.Data(
        delete_generated_images_by_pk = _delete_generated_images_by_pk
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Android_DeleteImageMutation.Data) {
      writer.name("delete_generated_images_by_pk")
      Delete_generated_images_by_pk.obj(false).nullable().toJson(writer, customScalarAdapters, value.delete_generated_images_by_pk)
    }
  }

  object Delete_generated_images_by_pk: Adapter<Android_DeleteImageMutation.Delete_generated_images_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_DeleteImageMutation.Delete_generated_images_by_pk {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Inside the object, "id" is mandatory: if the loop never saw index 0, the reader and the
      // name "id" go to b_2.B.
      return Android_DeleteImageMutation.Delete_generated_images_by_pk(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Android_DeleteImageMutation.Delete_generated_images_by_pk) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

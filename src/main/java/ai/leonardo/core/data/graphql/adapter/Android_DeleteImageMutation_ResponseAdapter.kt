/*
 * Maps the delete-image mutation's response to and from Android_DeleteImageMutation.Data. The
 * top-level "delete_generated_images_by_pk" field is nullable, and its adapter is c_2.b wrapping
 * c_2.c. When the object is present, Delete_generated_images_by_pk reads its required String "id".
 * toJson writes the outer key first and then delegates the nested object to the same composed
 * adapter.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteImageMutation
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.missingField

object Android_DeleteImageMutation_ResponseAdapter {
  object Data: a_2<Android_DeleteImageMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("delete_generated_images_by_pk")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_DeleteImageMutation.Data {
      var _delete_generated_images_by_pk: Android_DeleteImageMutation.Delete_generated_images_by_pk?
          = null

      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          // The composed c_2.b(c_2.c(...)) adapter matches the nullable property in Data, so the
          // branch assigns its result directly to the nullable local.
          0 -> _delete_generated_images_by_pk = c_2.b(c_2.c(Delete_generated_images_by_pk,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent key leaves the local at its initial null, and Data receives null without any
      // b_2.B check.
      return Android_DeleteImageMutation.Data(
        delete_generated_images_by_pk = _delete_generated_images_by_pk
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2,
        value: Android_DeleteImageMutation.Data) {
      writer.d0("delete_generated_images_by_pk")
      c_2.b(c_2.c(Delete_generated_images_by_pk,
          false)).toJson(writer, customScalarAdapters, value.delete_generated_images_by_pk)
    }
  }

  object Delete_generated_images_by_pk: a_2<Android_DeleteImageMutation.Delete_generated_images_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_DeleteImageMutation.Delete_generated_images_by_pk {
      var _id: String? = null

      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _id = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Inside the object, "id" is mandatory: if the loop never saw index 0, the reader and the
      // name "id" go to b_2.B.
      return Android_DeleteImageMutation.Delete_generated_images_by_pk(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2,
        value: Android_DeleteImageMutation.Delete_generated_images_by_pk) {
      writer.d0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

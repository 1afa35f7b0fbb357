/*
 * Maps the delete-generation mutation's response to and from
 * Android_DeleteGenerationMutation.Data. The top-level "delete_generations_by_pk" object is
 * nullable, so its adapter is wrapped in c_2.b around c_2.c. Reading a present object descends
 * into Delete_generations_by_pk, which requires a String "id". toJson mirrors this shape for the
 * nullable outer field and the required inner id.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteGenerationMutation
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.missingField

object Android_DeleteGenerationMutation_ResponseAdapter {
  object Data: a_2<Android_DeleteGenerationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("delete_generations_by_pk")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_DeleteGenerationMutation.Data {
      var _delete_generations_by_pk: Android_DeleteGenerationMutation.Delete_generations_by_pk? = null

      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          // Unlike the delete-account and blueprint adapters, this branch wraps c_2.c in c_2.b,
          // matching the nullable field type declared in Data.
          0 -> _delete_generations_by_pk = c_2.b(c_2.c(Delete_generations_by_pk,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no fallback here: if the key never appears, _delete_generations_by_pk stays null
      // and Data is built with null.
      return Android_DeleteGenerationMutation.Data(
        delete_generations_by_pk = _delete_generations_by_pk
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_DeleteGenerationMutation.Data) {
      writer.d0("delete_generations_by_pk")
      c_2.b(c_2.c(Delete_generations_by_pk,
          false)).toJson(writer, customScalarAdapters, value.delete_generations_by_pk)
    }
  }

  object Delete_generations_by_pk: a_2<Android_DeleteGenerationMutation.Delete_generations_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_DeleteGenerationMutation.Delete_generations_by_pk {
      var _id: String? = null

      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          // "id" is case 0, the sole name in RESPONSE_NAMES, and is read through c_2.a into a
          // String.
          0 -> _id = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The nested object must carry an id, so a missing key goes to b_2.B rather than producing
      // null.
      return Android_DeleteGenerationMutation.Delete_generations_by_pk(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_DeleteGenerationMutation.Delete_generations_by_pk) {
      writer.d0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

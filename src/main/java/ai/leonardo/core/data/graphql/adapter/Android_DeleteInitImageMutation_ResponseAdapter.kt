/*
 * Reads and writes the JSON result of an init-image delete mutation. A nullable top-level field
 * holds a nested record whose only member is a string id. Data delegates that field to the
 * Delete_init_images_by_pk adapter, and each toJson writes a name and then its value, in the order
 * fromJson expects.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteInitImageMutation
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.missingField

public object Android_DeleteInitImageMutation_ResponseAdapter {
  public object Data : a_2<Android_DeleteInitImageMutation.Data> {
    /**
     * Its single entry maps to branch 0 below; any other index from the reader ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("delete_init_images_by_pk")


    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_DeleteInitImageMutation.Data {
      // Left null if the field is absent, because no fallback is applied at the return below.
      var delete_init_images_by_pk: Android_DeleteInitImageMutation.Delete_init_images_by_pk? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> delete_init_images_by_pk =
              c_2.b(c_2.c(Delete_init_images_by_pk,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_DeleteInitImageMutation.Data(
        delete_init_images_by_pk = delete_init_images_by_pk
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_DeleteInitImageMutation.Data,
    ) {
      writer.d0("delete_init_images_by_pk")
      c_2.b(c_2.c(Delete_init_images_by_pk,
          false)).toJson(writer, customScalarAdapters, value.delete_init_images_by_pk)
    }
  }

  public object Delete_init_images_by_pk : a_2<Android_DeleteInitImageMutation.Delete_init_images_by_pk> {
    public val RESPONSE_NAMES: List<String> = listOf("id")


    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_DeleteInitImageMutation.Delete_init_images_by_pk {
      var id: String? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          // An explicit null for id throws at the !! rather than falling through to the mk.a_2.z
          // fallback used for an absent id.
          0 -> id = reader.nextString()!!
          else -> break
        }
      }
      // A missing id takes its value from missingField(reader, "id") instead of staying null.
      return Android_DeleteInitImageMutation.Delete_init_images_by_pk(
        id = id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_DeleteInitImageMutation.Delete_init_images_by_pk,
    ) {
      // The same c_2.a adapter writes the id here and in the variables adapter.
      writer.d0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

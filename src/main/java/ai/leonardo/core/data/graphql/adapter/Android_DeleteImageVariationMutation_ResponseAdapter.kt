/*
 * Reads and writes the JSON result of a delete mutation. It turns a single top-level field into a
 * Data object whose only content is a nested record holding a string id. Data.fromJson hands that
 * field to the Delete_generated_image_variation_generic_by_pk adapter, which reads just the id.
 * The toJson methods follow the same path in reverse, writing each field name before its value.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteImageVariationMutation
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.missingField

public object Android_DeleteImageVariationMutation_ResponseAdapter {
  public object Data : a_2<Android_DeleteImageVariationMutation.Data> {
    /**
     * Position 0 in this list is the only index fromJson acts on, so the list order must match the
     * when branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("delete_generated_image_variation_generic_by_pk")


    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_DeleteImageVariationMutation.Data {
      // Starts as null and stays null when the field never appears; unlike the nested id there is
      // no fallback, so Data may carry null here.
      var delete_generated_image_variation_generic_by_pk: Android_DeleteImageVariationMutation.Delete_generated_image_variation_generic_by_pk? = null
      while (true) {
        // Loops until the call returns anything but 0; if the field arrives twice, the later value
        // overwrites the earlier one.
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> delete_generated_image_variation_generic_by_pk =
              c_2.b(c_2.c(Delete_generated_image_variation_generic_by_pk,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_DeleteImageVariationMutation.Data(
        delete_generated_image_variation_generic_by_pk = delete_generated_image_variation_generic_by_pk
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_DeleteImageVariationMutation.Data,
    ) {
      writer.d0("delete_generated_image_variation_generic_by_pk")
      c_2.b(c_2.c(Delete_generated_image_variation_generic_by_pk,
          false)).toJson(writer, customScalarAdapters, value.delete_generated_image_variation_generic_by_pk)
    }
  }

  public object Delete_generated_image_variation_generic_by_pk : a_2<Android_DeleteImageVariationMutation.Delete_generated_image_variation_generic_by_pk> {
    public val RESPONSE_NAMES: List<String> = listOf("id")


    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_DeleteImageVariationMutation.Delete_generated_image_variation_generic_by_pk {
      var id: String? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          // The !! throws a NullPointerException when v() yields null, so an explicit JSON null
          // for id fails here instead of reaching the fallback below.
          0 -> id = reader.nextString()!!
          else -> break
        }
      }
      // If id was never read, its value comes from mk.a_2.z, given the reader and the name "id".
      return Android_DeleteImageVariationMutation.Delete_generated_image_variation_generic_by_pk(
        id = id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_DeleteImageVariationMutation.Delete_generated_image_variation_generic_by_pk,
    ) {
      writer.d0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

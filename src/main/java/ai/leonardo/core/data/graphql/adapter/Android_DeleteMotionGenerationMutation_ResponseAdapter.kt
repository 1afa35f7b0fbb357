/*
 * Reads and writes the JSON result of a motion-generation delete mutation. A nullable top-level
 * field wraps a nested record whose id is numeric. Data.fromJson delegates to the
 * Delete_generated_image_variation_motion_by_pk adapter, and toJson mirrors that path. Field names
 * are written before values, and the variables adapter writes the id through the same adapter.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteMotionGenerationMutation
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.missingField

public object Android_DeleteMotionGenerationMutation_ResponseAdapter {
  public object Data : a_2<Android_DeleteMotionGenerationMutation.Data> {
    /**
     * Index 0 of this list selects the only branch in fromJson; any other result stops reading.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("delete_generated_image_variation_motion_by_pk")


    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_DeleteMotionGenerationMutation.Data {
      // Stays null when the field is absent; no fallback is applied at the return.
      var delete_generated_image_variation_motion_by_pk: Android_DeleteMotionGenerationMutation.Delete_generated_image_variation_motion_by_pk? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> delete_generated_image_variation_motion_by_pk =
              c_2.b(c_2.c(Delete_generated_image_variation_motion_by_pk,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_DeleteMotionGenerationMutation.Data(
        delete_generated_image_variation_motion_by_pk = delete_generated_image_variation_motion_by_pk
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_DeleteMotionGenerationMutation.Data,
    ) {
      writer.d0("delete_generated_image_variation_motion_by_pk")
      c_2.b(c_2.c(Delete_generated_image_variation_motion_by_pk,
          false)).toJson(writer, customScalarAdapters, value.delete_generated_image_variation_motion_by_pk)
    }
  }

  public object Delete_generated_image_variation_motion_by_pk :
      a_2<Android_DeleteMotionGenerationMutation.Delete_generated_image_variation_motion_by_pk> {
    public val RESPONSE_NAMES: List<String> = listOf("id")


    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_DeleteMotionGenerationMutation.Delete_generated_image_variation_motion_by_pk {
      // Unlike the string ids of the other delete adapters, this id is a Double: it is read with
      // nextDouble and written with c_2.c.
      var id: Double? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          // There is no !! here, so the read value is taken as returned; a repeated field keeps
          // its last value.
          0 -> id = reader.nextDouble()
          else -> break
        }
      }
      // An id that was never read takes its value from missingField(reader, "id").
      return Android_DeleteMotionGenerationMutation.Delete_generated_image_variation_motion_by_pk(
        id = id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_DeleteMotionGenerationMutation.Delete_generated_image_variation_motion_by_pk,
    ) {
      writer.d0("id")
      // Uses c_2.c, the same adapter the variables adapter uses, so the Double id is written the
      // same way on both sides.
      c_2.c.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

/*
 * Reads and writes the JSON result of a motion-generation delete mutation. A nullable top-level
 * field wraps a nested record whose id is numeric. Data.fromJson delegates to the
 * Delete_generated_image_variation_motion_by_pk adapter, and toJson mirrors that path. Field names
 * are written before values, and the variables adapter writes the id through the same adapter.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteMotionGenerationMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object Android_DeleteMotionGenerationMutation_ResponseAdapter {
  public object Data : Adapter<Android_DeleteMotionGenerationMutation.Data> {
    /**
     * Index 0 of this list selects the only branch in fromJson; any other result stops reading.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("delete_generated_image_variation_motion_by_pk")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_DeleteMotionGenerationMutation.Data {
      // Stays null when the field is absent; no fallback is applied at the return.
      var delete_generated_image_variation_motion_by_pk: Android_DeleteMotionGenerationMutation.Delete_generated_image_variation_motion_by_pk? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> delete_generated_image_variation_motion_by_pk =
              Delete_generated_image_variation_motion_by_pk.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_DeleteMotionGenerationMutation.Data(
        delete_generated_image_variation_motion_by_pk = delete_generated_image_variation_motion_by_pk
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_DeleteMotionGenerationMutation.Data,
    ) {
      writer.name("delete_generated_image_variation_motion_by_pk")
      Delete_generated_image_variation_motion_by_pk.obj(false).nullable().toJson(writer, customScalarAdapters, value.delete_generated_image_variation_motion_by_pk)
    }
  }

  public object Delete_generated_image_variation_motion_by_pk :
      Adapter<Android_DeleteMotionGenerationMutation.Delete_generated_image_variation_motion_by_pk> {
    public val RESPONSE_NAMES: List<String> = listOf("id")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_DeleteMotionGenerationMutation.Delete_generated_image_variation_motion_by_pk {
      // Unlike the string ids of the other delete adapters, this id is a Double: it is read with
      // nextDouble and written with DoubleAdapter.
      var id: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no !! here, so the read value is taken as returned; a repeated field keeps
          // its last value.
          0 -> id = reader.nextDouble()
          else -> break
        }
      }
      // An id that was never read takes its value from mk.a_2.z(reader, "id").
      return Android_DeleteMotionGenerationMutation.Delete_generated_image_variation_motion_by_pk(
        id = id ?: mk.a_2.z(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_DeleteMotionGenerationMutation.Delete_generated_image_variation_motion_by_pk,
    ) {
      writer.name("id")
      // Uses DoubleAdapter, the same adapter the variables adapter uses, so the Double id is written the
      // same way on both sides.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

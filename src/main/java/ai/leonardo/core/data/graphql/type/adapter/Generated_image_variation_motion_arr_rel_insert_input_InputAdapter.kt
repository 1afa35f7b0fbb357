package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Generated_image_variation_motion_arr_rel_insert_input_InputAdapter :
    Adapter<Generated_image_variation_motion_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_motion_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_motion_arr_rel_insert_input,
  ) {
    // data has no Present check, so it is written on every call. It goes through StringAdapter and r, unlike
    // the AnyAdapter and x pair used for on_conflict, which appears only when it is a Present.
    writer.name("data")
    Generated_image_variation_motion_insert_input_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, value.`data`)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Generated_image_variation_motion_on_conflict_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}

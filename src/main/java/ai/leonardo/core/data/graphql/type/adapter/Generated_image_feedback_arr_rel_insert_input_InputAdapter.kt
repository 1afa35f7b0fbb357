package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Wraps a batch of feedback rows for a nested array-relation insert.
 */
public object Generated_image_feedback_arr_rel_insert_input_InputAdapter :
    Adapter<Generated_image_feedback_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_feedback_arr_rel_insert_input = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_feedback_arr_rel_insert_input,
  ) {
    // data is written unconditionally, with no Present check, so its key is always present.
    // on_conflict is written only when it is a Present.
    writer.name("data")
    Generated_image_feedback_insert_input_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, value.`data`)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Generated_image_feedback_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}

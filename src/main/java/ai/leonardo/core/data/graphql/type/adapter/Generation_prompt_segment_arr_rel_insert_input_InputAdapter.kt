/*
 * Serializes a Generation_prompt_segment_arr_rel_insert_input as JSON members: the data rows
 * always, then on_conflict only when it is Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_arr_rel_insert_input

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_prompt_segment_arr_rel_insert_input_InputAdapter :
    Adapter<Generation_prompt_segment_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_prompt_segment_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_prompt_segment_arr_rel_insert_input,
  ) {
    // data is required, so it is written even when empty: an empty list gives "data": [], and each
    // element is written as an object by the insert_input adapter.
    writer.name("data")
    Generation_prompt_segment_insert_input_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.data)
    // An Absent on_conflict omits the key, while Present(null) writes an explicit null.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Generation_prompt_segment_on_conflict_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}

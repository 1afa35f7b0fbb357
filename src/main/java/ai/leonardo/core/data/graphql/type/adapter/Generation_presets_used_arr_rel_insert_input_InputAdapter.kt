package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object Generation_presets_used_arr_rel_insert_input_InputAdapter :
    Adapter<Generation_presets_used_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_presets_used_arr_rel_insert_input {
    // Writes this type only; reading it always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_presets_used_arr_rel_insert_input,
  ) {
    // data is always written, as a list of insert inputs, with no Present check.
    writer.name("data")
    Generation_presets_used_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)
    // on_conflict is left out unless it is a Present.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Generation_presets_used_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.on_conflict)
    }
  }
}

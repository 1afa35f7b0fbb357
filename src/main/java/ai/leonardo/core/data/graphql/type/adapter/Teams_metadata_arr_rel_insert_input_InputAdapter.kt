package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Teams_metadata_arr_rel_insert_input_InputAdapter : Adapter<Teams_metadata_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_metadata_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_metadata_arr_rel_insert_input,
  ) {
    // data is written with no Present check, so every call emits it. Only on_conflict can be left
    // out.
    writer.name("data")
    Teams_metadata_insert_input_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, value.data)
    // on_conflict nests the conflict adapter, which always writes its constraint.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Teams_metadata_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}

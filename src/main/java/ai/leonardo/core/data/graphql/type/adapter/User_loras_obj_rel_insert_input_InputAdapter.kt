package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object User_loras_obj_rel_insert_input_InputAdapter : Adapter<User_loras_obj_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_obj_rel_insert_input,
  ) {
    // data is always written with no presence check. on_conflict is sent only when it is a Present,
    // so leaving it unset drops the key instead of writing null.
    writer.name("data")
    User_loras_insert_input_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      User_loras_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Style_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes a Style_obj_rel_insert_input for sending only. Reading it back always throws.
 */
object Style_obj_rel_insert_input_InputAdapter :
  Adapter<Style_obj_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Style_obj_rel_insert_input,
  ) {
    // data has no presence check and is always written first, unlike on_conflict below.
    writer.name("data")
    Style_insert_input_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.data)

    // Optional fields are written only when present.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Style_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}

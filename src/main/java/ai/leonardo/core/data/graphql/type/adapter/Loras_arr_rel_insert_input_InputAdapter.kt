package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_arr_rel_insert_input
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
 * Writes a nested insert for a relation. data is required and always written, while on_conflict is
 * added only when Present.
 */
public object Loras_arr_rel_insert_input_InputAdapter : Adapter<Loras_arr_rel_insert_input> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_arr_rel_insert_input,
  ) {
    writer.name("data")
    Loras_insert_input_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, value.data)

    // An absent on_conflict leaves the key out entirely rather than writing a null.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Loras_on_conflict_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_arr_rel_insert_input {
    // Always throws, because input types are never parsed.
    throw IllegalStateException("Input type used in output position")
  }
}

/*
 * Serializes a Preset_obj_rel_insert_input, which pairs one preset to insert with optional
 * conflict handling. data is always written by delegating to Preset_insert_input_InputAdapter,
 * while on_conflict goes through Preset_on_conflict_InputAdapter only when Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Preset_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters

object Preset_obj_rel_insert_input_InputAdapter : Adapter<Preset_obj_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preset_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Preset_obj_rel_insert_input,
  ) {
    // data has no Optional wrapper, so its key is emitted unconditionally, though the inner
    // adapter may still omit its own Absent fields.
    writer.name("data")
    ApolloAdapters.obj(Preset_insert_input_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(Preset_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}

/*
 * Serializes the on-conflict clause for generation metadata inserts. constraint is always written,
 * and update_columns and where follow only when Present, in that order. Enum values go through the
 * constraint and update-column adapters. The filter goes through the bool-exp adapter wrapped in
 * obj(false), which supplies the braces of the nested object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_metadata_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generations_metadata_on_conflict_InputAdapter : Adapter<Generations_metadata_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_metadata_on_conflict {
    // An input type never appears in a response, so any read fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_metadata_on_conflict,
  ) {
    writer.name("constraint")
    Generations_metadata_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      // list() writes a JSON array with one entry per column, using the update-column adapter for
      // each entry. Unlike where, there is no nullable() wrapper here, so the list goes straight
      // to the array writer.
      Generations_metadata_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters,
          value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Generations_metadata_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.where)
    }
  }
}

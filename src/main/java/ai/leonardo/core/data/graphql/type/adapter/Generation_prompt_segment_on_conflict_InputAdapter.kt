/*
 * Serializes an on-conflict clause for a prompt-segment insert. The constraint is written every
 * time, while update_columns and where are written only when their Optional is Present. Reading
 * throws, and the caller supplies the enclosing object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generation_prompt_segment_on_conflict_InputAdapter :
    Adapter<Generation_prompt_segment_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_prompt_segment_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_prompt_segment_on_conflict,
  ) {
    // constraint is not an Optional, so its key always appears and its value goes straight to the
    // constraint enum adapter.
    writer.name("constraint")
    Generation_prompt_segment_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // Each column in the list is written by the update-column adapter, which emits that value's
      // rawValue string.
      Generation_prompt_segment_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // where is a nested filter object. obj opens and closes it, and nullable lets Present(null)
      // be sent as a JSON null.
      Generation_prompt_segment_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}

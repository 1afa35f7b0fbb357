package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Loras_on_conflict_InputAdapter : Adapter<Loras_on_conflict> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_on_conflict,
  ) {
    // constraint is required, so it is always written, and always first.
    writer.name("constraint")
    Loras_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // update_columns is optional but not nullable. When Present it must hold a list, possibly
    // empty, and each element goes through Loras_update_column_ResponseAdapter.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Loras_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    // Unlike update_columns, where can be sent as an explicit null.
    if (value.where is Present) {
      writer.name("where")
      Loras_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_on_conflict {
    // Input-only type, so parsing always throws.
    throw IllegalStateException("Input type used in output position")
  }
}

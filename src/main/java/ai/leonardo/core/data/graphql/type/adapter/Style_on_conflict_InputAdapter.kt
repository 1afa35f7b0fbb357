package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Style_on_conflict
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
 * Write-only adapter for Style_on_conflict. fromJson always throws.
 */
object Style_on_conflict_InputAdapter : Adapter<Style_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Style_on_conflict,
  ) {
    // constraint has no presence check and is always written, before update_columns and where.
    writer.name("constraint")
    Style_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

    // Optional fields are written only when present.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      // update_columns goes through Style_update_column_ResponseAdapter, which writes the rawValue
      // string.
      Style_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is Present) {
      writer.name("where")
      Style_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}

/*
 * Serializes a Loras_categories_on_conflict input. The constraint is always written, and
 * update_columns and where follow when they are Present. Names go through the constraint and
 * update-column enum adapters, and the filter goes through the bool_exp adapter. Parsing is
 * refused.
 */
package ai.leonardo.core.`data`.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Loras_categories_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional

object Loras_categories_on_conflict_InputAdapter : Adapter<Loras_categories_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_categories_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_categories_on_conflict,
  ) {
    writer.name("constraint")
    // constraint is a plain, non-Optional field, so this key is written on every call.
    Loras_categories_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)

    if (value.update_columns is Present) {
      writer.name("update_columns")
      // There is no nullable() step here, so the list itself must be non-null when Present. Each
      // column goes through its enum adapter, and Present(emptyList()) writes [].
      Loras_categories_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Loras_categories_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}

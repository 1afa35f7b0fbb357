package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object User_loras_on_conflict_InputAdapter : Adapter<User_loras_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_on_conflict,
  ) {
    // constraint is always written. update_columns and where are each sent only when they are a
    // Present. update_columns goes through StringAdapter while where goes through IntAdapter, so their wrappings
    // differ.
    writer.name("constraint")
    User_loras_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      User_loras_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      User_loras_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}

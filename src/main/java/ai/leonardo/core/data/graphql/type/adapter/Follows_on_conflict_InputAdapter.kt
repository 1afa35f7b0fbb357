package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Follows_on_conflict_InputAdapter : Adapter<Follows_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Follows_on_conflict {
      throw IllegalStateException("Input type used in output position") 
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Follows_on_conflict,
  ) {
    // constraint is the one required key. It is written on every call, straight through
    // Follows_constraint_ResponseAdapter without any c_2 wrapping.
    writer.name("constraint") 
    Follows_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns") 
      // update_columns is written as a list, each element through
      // Follows_update_column_ResponseAdapter.
      Follows_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters,
          value.update_columns) 
    }
    if (value.where is Present) {
      writer.name("where") 
      // where reuses the recursive bool_exp adapter.
      Follows_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.where) 
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

// @formatter:off
internal object Team_model_overrides_on_conflict_InputAdapter : Adapter<Team_model_overrides_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_model_overrides_on_conflict =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_model_overrides_on_conflict,
  ) {
    // constraint has no presence check, so it is written on every call and every value must carry
    // one.
    writer.name("constraint")
    Team_model_overrides_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // Optional fields are only written when explicitly set.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Team_model_overrides_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      // where reuses the bool_exp adapter, so its _and, _or and _not nest recursively the same
      // way.
      Team_model_overrides_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Generation_presets_used_on_conflict_InputAdapter : Adapter<Generation_presets_used_on_conflict> {
  /**
   * Always throws, because this input type is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_presets_used_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_presets_used_on_conflict,
  ) {
    // The constraint key is written with no Present check, so every value must carry a constraint.
    writer.name("constraint")
    Generation_presets_used_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // The remaining two keys are left out unless their value is a Present.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Generation_presets_used_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Generation_presets_used_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}

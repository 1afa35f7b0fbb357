package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_style_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generation_style_on_conflict_InputAdapter : Adapter<Generation_style_on_conflict> {
  /**
   * Reading this type always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_style_on_conflict = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_style_on_conflict,
  ) {
    // constraint is written unconditionally and before any optional key, so every value must carry
    // one.
    writer.name("constraint")
    Generation_style_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // The column list and the filter are written only when their values are Present; otherwise their
    // keys are left out.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Generation_style_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Generation_style_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Canvas_temp_images_on_conflict_InputAdapter :
    Adapter<Canvas_temp_images_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Canvas_temp_images_on_conflict {
    // Input objects are only sent, never read, so any read attempt throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_temp_images_on_conflict,
  ) {
    // constraint is written unconditionally and first, so value.constraint must always be set.
    writer.name("constraint")
    Canvas_temp_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    // update_columns and where are written only when Present.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Canvas_temp_images_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Canvas_temp_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}

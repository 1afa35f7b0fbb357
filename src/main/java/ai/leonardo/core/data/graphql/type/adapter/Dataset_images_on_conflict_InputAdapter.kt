package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Dataset_images_on_conflict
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
 * Write-only adapter for the conflict clause, so reading always throws.
 */
internal object Dataset_images_on_conflict_InputAdapter : Adapter<Dataset_images_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Dataset_images_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_on_conflict,
  ) {
    // constraint is written unconditionally, with no Present check, so every value must carry it.
    writer.name("constraint")
    Dataset_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // update_columns and where are each written only when they are a Present.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Dataset_images_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters,
          value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Dataset_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}

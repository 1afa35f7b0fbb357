package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Repose_init_images_on_conflict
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
 * Serializer for the on-conflict input. It only writes. The constraint is required, and the other
 * two fields are optional.
 */
object Repose_init_images_on_conflict_InputAdapter : Adapter<Repose_init_images_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Repose_init_images_on_conflict {
    // This type is only ever sent, so any attempt to read one back fails with
    // IllegalStateException instead of building a value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Repose_init_images_on_conflict,
  ) {
    writer.name("constraint")
    // No Present check here, so constraint is written on every call and is the one key that always
    // appears.
    Repose_init_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // Optional fields that are not Present are skipped entirely, so their keys are left out of the
    // JSON.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Repose_init_images_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Repose_init_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}

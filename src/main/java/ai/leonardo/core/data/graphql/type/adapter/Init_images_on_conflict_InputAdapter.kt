package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_on_conflict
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
 * Serialize-only adapter for the on-conflict input; fromJson always throws IllegalStateException,
 * so this type can never be decoded.
 */
object Init_images_on_conflict_InputAdapter : Adapter<Init_images_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Init_images_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_on_conflict,
  ): Unit {
    // constraint has no presence check, so it is written on every call, ahead of the optional
    // fields.
    writer.name("constraint")
    Init_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // Optional fields are only written when they are present
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Init_images_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Init_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}

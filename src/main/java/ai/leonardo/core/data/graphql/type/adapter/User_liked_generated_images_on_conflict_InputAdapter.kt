package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_generated_images_on_conflict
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
 * Only serialization is supported for this input type; fromJson always throws
 * IllegalStateException.
 */
internal object User_liked_generated_images_on_conflict_InputAdapter : Adapter<User_liked_generated_images_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_liked_generated_images_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_liked_generated_images_on_conflict
  ) {
    // constraint is always written. update_columns and where are written only when their value is
    // a Present; otherwise the key is left out.
    writer.name("constraint")
    User_liked_generated_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    val __update_columns = value.update_columns
    if (__update_columns is Present) {
      writer.name("update_columns")
      User_liked_generated_images_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, __update_columns)
    }
    val __where = value.where
    if (__where is Present) {
      writer.name("where")
      User_liked_generated_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, __where)
    }
  }
}

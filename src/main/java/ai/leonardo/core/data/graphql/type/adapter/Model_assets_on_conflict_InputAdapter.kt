package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Model_assets_on_conflict_InputAdapter : Adapter<Model_assets_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_assets_on_conflict =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_assets_on_conflict,
  ) {
    // "constraint" is written unconditionally, ahead of the two optional keys.
    writer.name("constraint")
    Model_assets_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.constraint)
    // update_columns is written only when it is a Present. Otherwise nothing is written for it.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Model_assets_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    // The same rule applies to where, whose value goes through Model_assets_bool_exp_InputAdapter.
    if (value.where is Present) {
      writer.name("where")
      Model_assets_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}

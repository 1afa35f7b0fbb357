package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Generated_image_variation_unzoom_on_conflict_InputAdapter : Adapter<Generated_image_variation_unzoom_on_conflict> {
  /**
   * Decoding always throws because this conflict input is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_on_conflict =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_unzoom_on_conflict,
  ) {
    // constraint is mandatory and always written first, with no Present or null wrapping around
    // its enum adapter.
    writer.name("constraint")
    Generated_image_variation_unzoom_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // The list adapter has no nullable wrapper, so a present value is a list of column enums; an
    // empty list is written as [].
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Generated_image_variation_unzoom_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Generated_image_variation_unzoom_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}

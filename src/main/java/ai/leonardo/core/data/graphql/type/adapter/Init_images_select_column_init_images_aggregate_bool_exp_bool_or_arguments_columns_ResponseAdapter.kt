package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter :
    Adapter<Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns> {
  /**
   * nextString returning null throws NullPointerException at !!; other strings go through
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns =
      Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`:
        Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns,
  ): Unit {
    // Output is rawValue, not the enum constant name.
    writer.value(value.rawValue)
  }
}

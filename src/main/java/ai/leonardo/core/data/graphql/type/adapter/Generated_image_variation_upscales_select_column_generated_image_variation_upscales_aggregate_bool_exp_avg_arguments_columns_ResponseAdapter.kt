package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_avg_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Enum adapter for the columns argument of the avg aggregate filter. toJson emits rawValue, not
 * the Kotlin enum name.
 */
public object Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter :
  Adapter<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_avg_arguments_columns>
    {
  /**
   * A null string throws NullPointerException at !!, so safeValueOf never sees null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_avg_arguments_columns
      =
      Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_avg_arguments_columns.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_avg_arguments_columns,
  ) {
    writer.value(value.rawValue)
  }
}

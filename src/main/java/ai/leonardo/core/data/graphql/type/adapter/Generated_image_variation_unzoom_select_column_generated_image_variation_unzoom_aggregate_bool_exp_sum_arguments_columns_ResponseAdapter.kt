/*
 * Maps the sum-aggregate argument column enum of generated_image_variation_unzoom to and from one
 * JSON string value. The adapter is a stateless singleton: fromJson reads a string and resolves it
 * through safeValueOf, and toJson writes back rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_sum_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * select "columns" of table "generated_image_variation_unzoom"
 */
public object Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter :
    Adapter<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_sum_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_sum_arguments_columns {
    val rawValue = reader.nextString()!!
    return Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_sum_arguments_columns.safeValueOf(rawValue)
  }

  /**
   * Writes only a scalar string, never a name or an object, so the writer must already be at a
   * spot where a value is expected, such as right after a field name.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_sum_arguments_columns,
  ): Unit {
    writer.value(value.rawValue)
  }
}

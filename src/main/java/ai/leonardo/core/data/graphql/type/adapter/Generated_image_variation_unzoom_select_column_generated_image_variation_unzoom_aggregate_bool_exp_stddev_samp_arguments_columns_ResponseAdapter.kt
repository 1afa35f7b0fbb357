/*
 * Reads and writes the column enum for stddev_samp aggregate arguments of
 * generated_image_variation_unzoom as a single JSON string. Reading takes the token text and hands
 * it to safeValueOf, and writing emits the enum's rawValue, so the text round-trips unchanged. No
 * state is held, and customScalarAdapters is unused in both directions.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * select "columns" of table "generated_image_variation_unzoom"
 */
public object Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter :
    Adapter<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_arguments_columns {
    // A null string from the reader fails here with a NullPointerException, so the column value
    // must be a non-null JSON string.
    val rawValue = reader.nextString()!!
    return Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_arguments_columns,
  ): Unit {
    writer.value(value.rawValue)
  }
}

/*
 * Converts the column-name enum used in min-aggregate argument filters on
 * generated_image_variation_unzoom to and from a bare JSON string. fromJson and toJson both work
 * on the rawValue text, so a value that is written out and read back yields the same string. The
 * object holds no state, and both methods ignore customScalarAdapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_min_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * select "columns" of table "generated_image_variation_unzoom"
 */
public object Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_min_arguments_columns_ResponseAdapter :
    Adapter<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_min_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_min_arguments_columns {
    // The !! turns a null from nextString into a NullPointerException instead of passing null on
    // to safeValueOf.
    val rawValue = reader.nextString()!!
    return Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_min_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_min_arguments_columns,
  ): Unit {
    writer.value(value.rawValue)
  }
}

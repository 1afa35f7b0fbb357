/*
 * Serializes the var_samp aggregate argument column enum of generated_image_variation_unzoom as a
 * bare JSON string and parses it back. Both directions use only the string form: the token text
 * feeds safeValueOf and rawValue is the output. customScalarAdapters plays no part.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_var_samp_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * select "columns" of table "generated_image_variation_unzoom"
 */
public object Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_var_samp_arguments_columns_ResponseAdapter :
    Adapter<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_var_samp_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_var_samp_arguments_columns {
    // A JSON string token is expected here, and a null result is rejected by the !! with a
    // NullPointerException before any enum lookup.
    val rawValue = reader.nextString()!!
    return Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_var_samp_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_var_samp_arguments_columns,
  ): Unit {
    writer.value(value.rawValue)
  }
}

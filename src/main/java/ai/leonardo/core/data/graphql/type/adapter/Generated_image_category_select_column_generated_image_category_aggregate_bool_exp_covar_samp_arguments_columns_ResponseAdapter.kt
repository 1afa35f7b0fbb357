/*
 * Turns the covar_samp-arguments column enum into its JSON string and back. Parsing reads one
 * string token and resolves it with safeValueOf, and serializing writes rawValue. No state is
 * kept, so the same object serves every request and response.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter : Adapter<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns {
    // A null token stops at the !! with NullPointerException, so only non-null strings reach
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns,
  ) {
    // Writes only the string value, so the surrounding adapter must write the field name first, or
    // this call must sit inside an array.
    writer.value(value.rawValue)
  }
}

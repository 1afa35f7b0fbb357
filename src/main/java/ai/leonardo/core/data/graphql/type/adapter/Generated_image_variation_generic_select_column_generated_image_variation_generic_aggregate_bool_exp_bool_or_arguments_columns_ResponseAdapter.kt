/*
 * Maps the
 * Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns
 * enum between values and JSON strings. fromJson reads a single string token and passes it to
 * safeValueOf. toJson writes the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter :
    Adapter<Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns
      {
    // A JSON null here fails at the !! with a NullPointerException rather than being handed to
    // safeValueOf.
    val string = reader.nextString()!!
    return Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns
  ) {
    // Emits only a bare value with no name, so when this sits inside an object the caller supplies
    // the key first.
    writer.value(value.rawValue)
  }
}

/*
 * Maps the sum-arguments column enum to and from a JSON string. fromJson reads a string token and
 * resolves it through safeValueOf, and toJson writes the enum's rawValue back out. The object is
 * stateless, so every caller shares the same instance.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_sum_arguments_columns

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter : Adapter<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_sum_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_sum_arguments_columns {
    // The !! throws NullPointerException on a JSON null, so only a present string token is
    // accepted.
    val rawValue = reader.nextString()!!
    return Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_sum_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_sum_arguments_columns,
  ) {
    // Emits only the value, so the caller must already have written the field name, or the call
    // must be inside an array.
    writer.value(value.rawValue)
  }
}

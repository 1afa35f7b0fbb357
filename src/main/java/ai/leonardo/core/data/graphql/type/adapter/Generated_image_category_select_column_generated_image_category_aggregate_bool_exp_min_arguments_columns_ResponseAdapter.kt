/*
 * Handles the min-arguments column enum as a JSON string in both directions. fromJson resolves the
 * next string token with safeValueOf, and toJson writes the enum's rawValue. With no fields, the
 * shared object can be used from any call site.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_min_arguments_columns

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_min_arguments_columns_ResponseAdapter : Adapter<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_min_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_min_arguments_columns {
    // The !! rejects a JSON null with NullPointerException, so the token must be a non-null
    // string.
    val rawValue = reader.nextString()!!
    return Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_min_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_min_arguments_columns,
  ) {
    // Only the value is written, so the field name must already be on the writer, or the writer
    // must be positioned in an array.
    writer.value(value.rawValue)
  }
}

/*
 * Serializes the bool_or-arguments column enum as its raw JSON string and parses it back. fromJson
 * reads one string and passes it to safeValueOf, and toJson writes rawValue. The adapter keeps no
 * state between calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_or_arguments_columns

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter : Adapter<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_or_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_or_arguments_columns {
    // If the JSON holds null here, the !! throws NullPointerException, so a missing column name is
    // rejected rather than mapped.
    val rawValue = reader.nextString()!!
    return Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_or_arguments_columns,
  ) {
    // Only the value is written, so any field name must already be on the writer, or the writer
    // must be inside an array.
    writer.value(value.rawValue)
  }
}

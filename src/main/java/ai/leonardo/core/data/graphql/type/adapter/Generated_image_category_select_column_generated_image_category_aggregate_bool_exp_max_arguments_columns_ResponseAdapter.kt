/*
 * Converts the max-arguments column enum to and from JSON text. fromJson reads a string and maps
 * it with safeValueOf, and toJson writes rawValue, so a written value reads back through the same
 * string. The object is stateless.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_max_arguments_columns

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_max_arguments_columns_ResponseAdapter : Adapter<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_max_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_max_arguments_columns {
    // If a JSON null is read here, the !! throws NullPointerException instead of returning a
    // value.
    val rawValue = reader.nextString()!!
    return Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_max_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_max_arguments_columns,
  ) {
    // Emits a nameless string value, so the key must already be written by the caller, or the call
    // must be inside an array.
    writer.value(value.rawValue)
  }
}

/*
 * Converts the max arguments-columns enum between its JSON string and the Kotlin type. Reading
 * passes one string to safeValueOf, and writing emits rawValue, so a written value can be read
 * back through fromJson.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_select_column_generated_images_aggregate_bool_exp_max_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_images_select_column_generated_images_aggregate_bool_exp_max_arguments_columns_ResponseAdapter: Adapter<Generated_images_select_column_generated_images_aggregate_bool_exp_max_arguments_columns> {
  /**
   * Reads one string token. A null from nextString fails at !! with a NullPointerException, and
   * customScalarAdapters is not consulted.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_select_column_generated_images_aggregate_bool_exp_max_arguments_columns =
      Generated_images_select_column_generated_images_aggregate_bool_exp_max_arguments_columns.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_select_column_generated_images_aggregate_bool_exp_max_arguments_columns,
  ) {
    // Emits rawValue as a single JSON value.
    writer.value(value.rawValue)
  }
}

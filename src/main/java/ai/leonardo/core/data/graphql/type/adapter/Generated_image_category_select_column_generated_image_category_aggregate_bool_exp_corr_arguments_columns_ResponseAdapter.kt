/*
 * Reads and writes the corr-arguments column enum as a JSON string. fromJson takes the next string
 * token and resolves it through safeValueOf. toJson writes the enum's rawValue, the same string
 * form that fromJson consumes. The object is stateless and shared.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_corr_arguments_columns

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter : Adapter<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_corr_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_corr_arguments_columns {
    // The !! makes a JSON null fail with NullPointerException, so this column must always arrive
    // as a string.
    val rawValue = reader.nextString()!!
    return Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_corr_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_corr_arguments_columns,
  ) {
    // Writes a bare value with no name, which relies on the caller having already opened the key
    // or an array slot.
    writer.value(value.rawValue)
  }
}

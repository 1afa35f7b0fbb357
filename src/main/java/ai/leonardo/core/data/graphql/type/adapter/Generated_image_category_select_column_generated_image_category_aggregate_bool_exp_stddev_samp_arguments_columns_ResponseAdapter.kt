/*
 * Reads and writes the stddev_samp-arguments column enum as its JSON string form. fromJson reads a
 * single string token and passes it to safeValueOf. toJson emits rawValue, the string fromJson
 * expects to read. The object keeps no state, so its one instance is shared.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_stddev_samp_arguments_columns

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter : Adapter<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_stddev_samp_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_stddev_samp_arguments_columns {
    // A JSON null fails here at the !! with NullPointerException, before any lookup happens.
    val rawValue = reader.nextString()!!
    return Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_stddev_samp_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_stddev_samp_arguments_columns,
  ) {
    // Writes a bare string value with no key, so the enclosing object adapter must call
    // writer.name first, or this value must sit in an array.
    writer.value(value.rawValue)
  }
}

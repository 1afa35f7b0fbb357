/*
 * Converts the avg-arguments column type between its JSON string form and the type. fromJson reads
 * one string and maps it through safeValueOf. toJson writes the value's rawValue, so the type
 * travels as its raw string in both directions.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_select_column_generated_images_aggregate_bool_exp_avg_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_images_select_column_generated_images_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter :
    Adapter<Generated_images_select_column_generated_images_aggregate_bool_exp_avg_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_select_column_generated_images_aggregate_bool_exp_avg_arguments_columns {
    // A JSON null here makes !! throw NullPointerException; nullable columns need a nullable()
    // wrapper in front of this adapter.
    val rawValue = reader.nextString()!!
    return Generated_images_select_column_generated_images_aggregate_bool_exp_avg_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_select_column_generated_images_aggregate_bool_exp_avg_arguments_columns,
  ) {
    // Writes only the raw string, so the result is a bare JSON string value rather than an object.
    writer.value(value.rawValue)
  }
}

/*
 * Writes the sum column type as its rawValue string and reads it back by passing the string to
 * safeValueOf. No state is kept between calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_select_column_upscale_details_aggregate_bool_exp_sum_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Upscale_details_select_column_upscale_details_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter :
        Adapter<Upscale_details_select_column_upscale_details_aggregate_bool_exp_sum_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Upscale_details_select_column_upscale_details_aggregate_bool_exp_sum_arguments_columns {
    // This is the only read from reader, and its result alone decides which value is returned.
    val rawValue = reader.nextString()!!
    return Upscale_details_select_column_upscale_details_aggregate_bool_exp_sum_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Upscale_details_select_column_upscale_details_aggregate_bool_exp_sum_arguments_columns,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Turns the max column type into a single JSON string and back. The object holds no fields, so the
 * same instance serves every read and write.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns_ResponseAdapter :
        Adapter<Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns {
    // safeValueOf resolves whatever text the helper returns, and toJson below writes the matching
    // rawValue.
    val rawValue = reader.nextString()!!
    return Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns,
  ) {
    writer.value(value.rawValue)
  }
}

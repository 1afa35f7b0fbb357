/*
 * Reads and writes the bool_or column type as one JSON string. fromJson and toJson reverse each
 * other only as far as safeValueOf accepts every rawValue this type can hold.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_or_arguments_columns
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.r0

object Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter :
        a_2<Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_or_arguments_columns> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_or_arguments_columns {
    val rawValue = reader.nextString()!!
    return Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_or_arguments_columns,
  ) {
    // Only rawValue is written, and customScalarAdapters is not used on this path, unlike
    // fromJson, which hands it to GraphqlHelpers.
    writer.r0(value.rawValue)
  }
}

/*
 * Handles the stddev_samp column type as a bare JSON string with no other fields or nesting.
 * fromJson passes the text from GraphqlHelpers.requireNonEmptyString to safeValueOf, and toJson
 * writes rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_select_column_upscale_details_aggregate_bool_exp_stddev_samp_arguments_columns
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.r0

object Upscale_details_select_column_upscale_details_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter :
        a_2<Upscale_details_select_column_upscale_details_aggregate_bool_exp_stddev_samp_arguments_columns> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Upscale_details_select_column_upscale_details_aggregate_bool_exp_stddev_samp_arguments_columns {
    val rawValue = reader.nextString()!!
    return Upscale_details_select_column_upscale_details_aggregate_bool_exp_stddev_samp_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Upscale_details_select_column_upscale_details_aggregate_bool_exp_stddev_samp_arguments_columns,
  ) {
    // customScalarAdapters is ignored when writing, so the output depends only on value.rawValue.
    writer.r0(value.rawValue)
  }
}

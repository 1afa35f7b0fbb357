/*
 * Turns the max column type into a single JSON string and back. The object holds no fields, so the
 * same instance serves every read and write.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns
import app.graphql.GraphqlHelpers
import bo.f_2
import bo.g_2
import xn.a_2
import xn.m_2

object Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns_ResponseAdapter :
        a_2<Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns {
    // safeValueOf resolves whatever text the helper returns, and toJson below writes the matching
    // rawValue.
    val rawValue = GraphqlHelpers.requireNonEmptyString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns,
  ) {
    writer.r0(value.rawValue)
  }
}

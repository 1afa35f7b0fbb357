package ai.leonardo.core.data.graphql.type.adapter

import app.config.j_2
import ai.leonardo.core.data.graphql.type.Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_and_arguments_columns
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * This is the column enum for bool_and aggregate arguments: fromJson resolves the string with
 * safeValueOf, and toJson writes rawValue unchanged.
 */
public object Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter
    : a_2<Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_and_arguments_columns>
    {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: m_2):
      Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_and_arguments_columns
      {
    val rawValue = j_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_and_arguments_columns,
  ) {
    writer.m0(value.rawValue)
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Stateless object, so one shared instance serves every read and write of this enum.
 */
public object User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter :
    a_2<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns> {
  public override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns
      {
    // Reads the raw string and maps it to the enum value.
    val rawValue =
        ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters,
                "customScalarAdapters")
    return
        User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns.safeValueOf(rawValue)
  }

  public override
      fun
      toJson(writer: g_2, customScalarAdapters: m_2, value: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns):
      Unit {
    // Writes rawValue, the string fromJson passes to safeValueOf; keep the two in step so values
    // round-trip.
    writer.m0(value.rawValue)
  }
}

/*
 * Connects the var_samp arguments-columns enum type to its JSON string form inside Apollo's
 * adapter scheme. fromJson reads a single string and resolves it through safeValueOf. toJson emits
 * the constant's rawValue. Because the object holds no state, the two methods are independent of
 * each other.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_var_samp_arguments_columns
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_var_samp_arguments_columns_ResponseAdapter :
    a_2<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_var_samp_arguments_columns> {
  public override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_var_samp_arguments_columns
      {
    // Reads the raw string and maps it to the enum value.
    val rawValue =
        reader.nextString()!!
    // Any string, known or not, goes straight to safeValueOf, which determines the resulting
    // constant.
    return User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_var_samp_arguments_columns.safeValueOf(rawValue)
  }

  public override
      fun
      toJson(writer: g_2, customScalarAdapters: m_2, value: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_var_samp_arguments_columns):
      Unit {
    // The constant is represented on output solely by its rawValue string.
    writer.m0(value.rawValue)
  }
}

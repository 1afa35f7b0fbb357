/*
 * Writes a covar_samp arguments input value as JSON for an outgoing GraphQL request, with the two
 * required properties X and Y always written in that fixed order.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_aggregate_bool_exp_covar_samp_arguments
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

@Suppress("ClassName")
internal object User_feature_discount_aggregate_bool_exp_covar_samp_arguments_InputAdapter :
  a_2<User_feature_discount_aggregate_bool_exp_covar_samp_arguments> {
  /**
   * Reading is never supported; this adapter only writes, so any call here throws
   * IllegalStateException rather than building a value.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_feature_discount_aggregate_bool_exp_covar_samp_arguments {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_feature_discount_aggregate_bool_exp_covar_samp_arguments
  ) {
    // X and Y have no presence check and go through the same column adapter, so both always appear
    // in the output.
    writer.d0("X")
    User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.X)
    writer.d0("Y")
    User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.Y)
  }
}

/*
 * Writes the two required fields X and Y of a User_loras_aggregate_bool_exp_corr_arguments value,
 * both through the same column enum adapter, and never reads. Neither field is Optional, so every
 * toJson call passes both keys, X before Y.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

internal object User_loras_aggregate_bool_exp_corr_arguments_InputAdapter :
    a_2<User_loras_aggregate_bool_exp_corr_arguments> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_loras_aggregate_bool_exp_corr_arguments {
    // Any decode attempt ends in IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_loras_aggregate_bool_exp_corr_arguments
  ) {
    // X and Y may hold the same column; nothing here checks that they differ.
    writer.d0("X")
    User_loras_select_column_user_loras_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.X)
    writer.d0("Y")
    User_loras_select_column_user_loras_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.Y)
  }
}

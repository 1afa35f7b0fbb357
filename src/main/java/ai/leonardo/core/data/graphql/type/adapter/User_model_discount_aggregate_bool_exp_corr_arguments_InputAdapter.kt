/*
 * Writes the column pair for a corr aggregate: X first, then Y, each passed to the same
 * select-column response adapter. Neither has a Present check, so every call writes exactly these
 * two keys and both values must be set. Reading is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

public object User_model_discount_aggregate_bool_exp_corr_arguments_InputAdapter : a_2<User_model_discount_aggregate_bool_exp_corr_arguments> {
  /**
   * Throws on every call; this type is never parsed.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_model_discount_aggregate_bool_exp_corr_arguments = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_model_discount_aggregate_bool_exp_corr_arguments,
  ) {
    writer.d0("X")
    // X is always written before Y; swapping the two blocks changes the key order in the output.
    User_model_discount_select_column_user_model_discount_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.X)

    writer.d0("Y")
    // Y shares X's adapter, so both values come from the same set of columns allowed for corr.
    User_model_discount_select_column_user_model_discount_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.Y)

  }
}

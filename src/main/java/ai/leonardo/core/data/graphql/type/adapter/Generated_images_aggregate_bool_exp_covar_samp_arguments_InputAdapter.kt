/*
 * Writes the two column fields X and Y of a covar_samp arguments value into a GraphQL request, and
 * refuses to read one. Both fields are required and are written in the order X then Y. Each
 * field's name is passed to writer.d0, and the same column adapter then serializes the value.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_bool_exp_covar_samp_arguments
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

public object Generated_images_aggregate_bool_exp_covar_samp_arguments_InputAdapter :
    a_2<Generated_images_aggregate_bool_exp_covar_samp_arguments> {
  /**
   * Any decode attempt throws IllegalStateException, so this adapter is only for writing.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_images_aggregate_bool_exp_covar_samp_arguments =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_images_aggregate_bool_exp_covar_samp_arguments,
  ) {
    // No Optional check guards either field, so both X and Y are written on every call.
    writer.d0("X")
    Generated_images_select_column_generated_images_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.X)
    writer.d0("Y")
    Generated_images_select_column_generated_images_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.Y)
  }
}

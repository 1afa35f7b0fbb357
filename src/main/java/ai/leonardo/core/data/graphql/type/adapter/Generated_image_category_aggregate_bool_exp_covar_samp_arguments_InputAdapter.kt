/*
 * Writes the two column arguments of the covar_samp aggregate filter, X followed by Y, through one
 * shared column adapter. Reading this type from JSON throws instead of parsing.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_aggregate_bool_exp_covar_samp_arguments
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

public object Generated_image_category_aggregate_bool_exp_covar_samp_arguments_InputAdapter :
    a_2<Generated_image_category_aggregate_bool_exp_covar_samp_arguments> {
  /**
   * Parsing is not supported for this input type, so it always throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_category_aggregate_bool_exp_covar_samp_arguments = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_category_aggregate_bool_exp_covar_samp_arguments,
  ) {
    // Neither field is checked against Optional.Present, so both keys are emitted on every call,
    // in the fixed order X then Y.
    writer.d0("X")
    Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.X)
    // Y uses the same column adapter as X, so a change to that adapter alters both fields.
    writer.d0("Y")
    Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.Y)
  }
}

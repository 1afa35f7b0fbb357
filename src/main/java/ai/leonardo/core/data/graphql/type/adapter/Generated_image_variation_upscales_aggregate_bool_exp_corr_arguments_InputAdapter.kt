/*
 * Serializes the two-column argument pair for the corr aggregate filter and rejects reading. X and
 * then Y pass through the same corr-specific column ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

internal object Generated_image_variation_upscales_aggregate_bool_exp_corr_arguments_InputAdapter : a_2<Generated_image_variation_upscales_aggregate_bool_exp_corr_arguments> {
  /**
   * Always throws, because this pair is only ever sent and never received.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_variation_upscales_aggregate_bool_exp_corr_arguments = throw IllegalStateException("Input type used in output position")

  /**
   * Neither key has a presence check, so X and Y are both written on every call, X first.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_upscales_aggregate_bool_exp_corr_arguments,
  ) {
    writer.d0("X")
    Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.X)
    writer.d0("Y")
    // Y goes through the very same adapter object as X, so both are serialized identically.
    Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.Y)
  }
}

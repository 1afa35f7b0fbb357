/*
 * Serializes the two columns of a corr aggregate, X then Y. Both are required and pass through the
 * same columns ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

// Write-only adapter for the X/Y column pair.
object Generations_aggregate_bool_exp_corr_arguments_InputAdapter : a_2<Generations_aggregate_bool_exp_corr_arguments> {
  /**
   * Throws on every call, so the column pair can only be written.
   */
  override
      fun fromJson(reader: f_2, customScalarAdapters: m_2): Generations_aggregate_bool_exp_corr_arguments = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_aggregate_bool_exp_corr_arguments,
  ) {
    // X is written before Y with no Present check, since neither field is optional.
    writer.d0("X")
    Generations_select_column_generations_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.X)
    // Y uses the very same columns adapter as X, so both accept the same set of column values.
    writer.d0("Y")
    Generations_select_column_generations_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.Y)
  }
}

/*
 * Writes the X and Y column pair used by the corr aggregate input. Both keys are always written, X
 * first. Any attempt to read a value back throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

public object Generation_alriren_aggregate_bool_exp_corr_arguments_InputAdapter :
    a_2<Generation_alriren_aggregate_bool_exp_corr_arguments> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_alriren_aggregate_bool_exp_corr_arguments {
    // Any fromJson call fails with IllegalStateException, because this adapter only writes the
    // type.
    throw IllegalStateException(
        """
        Input type used in output position
        """.trimIndent()
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_alriren_aggregate_bool_exp_corr_arguments,
  ) {
    writer.d0("X")
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.X)
    // Y is written by the same columns adapter as X, so both fields take the same column type.
    // Neither has a Present check, so neither can be left out.
    writer.d0("Y")
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.Y)
  }
}

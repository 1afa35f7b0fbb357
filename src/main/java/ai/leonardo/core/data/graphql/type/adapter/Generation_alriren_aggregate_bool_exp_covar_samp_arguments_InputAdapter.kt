/*
 * Writes the X and Y columns for the covar_samp aggregate input, always both and always X first.
 * Any attempt to read one back throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_covar_samp_arguments
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

public object Generation_alriren_aggregate_bool_exp_covar_samp_arguments_InputAdapter :
    a_2<Generation_alriren_aggregate_bool_exp_covar_samp_arguments> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_alriren_aggregate_bool_exp_covar_samp_arguments {
    // Throws IllegalStateException on every call, because this adapter only writes the type.
    throw IllegalStateException(
        """
        Input type used in output position
        """.trimIndent()
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_alriren_aggregate_bool_exp_covar_samp_arguments,
  ) {
    // Neither field is optional: no Present check guards X or Y, so both must hold a column value
    // when written.
    writer.d0("X")
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.X)
    writer.d0("Y")
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.Y)
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_aggregate_bool_exp_corr_arguments_InputAdapter :
    Adapter<Generation_alriren_aggregate_bool_exp_corr_arguments> {
  /**
   * Always throws, since this type is only ever written and never read back.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_aggregate_bool_exp_corr_arguments {
    throw IllegalStateException(
        """
        Input type used in output position
        """.trimIndent()
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_aggregate_bool_exp_corr_arguments,
  ) {
    // Both keys are always written, X before Y. The keys are uppercase "X" and "Y" while the
    // properties are x and y, so renaming either side breaks the mapping.
    writer.name("X")
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.x)
    writer.name("Y")
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.y)
  }
}

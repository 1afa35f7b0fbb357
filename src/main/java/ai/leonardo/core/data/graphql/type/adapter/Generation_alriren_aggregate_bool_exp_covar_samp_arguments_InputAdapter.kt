package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_covar_samp_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_aggregate_bool_exp_covar_samp_arguments_InputAdapter :
    Adapter<Generation_alriren_aggregate_bool_exp_covar_samp_arguments> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_aggregate_bool_exp_covar_samp_arguments {
    // Always throws: this type is only ever written, never read.
    throw IllegalStateException(
        """
        Input type used in output position
        """.trimIndent()
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_aggregate_bool_exp_covar_samp_arguments,
  ) {
    // X and Y are both always written. The uppercase keys differ from the lowercase x and y
    // properties they take their values from.
    writer.name("X")
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.x)
    writer.name("Y")
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.y)
  }
}

/*
 * Writes the two-column argument pair, X then Y, for the covariance-sample aggregate, and refuses
 * to parse it. Both columns are required and pass through the same column adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_bool_exp_covar_samp_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

public object Custom_models_aggregate_bool_exp_covar_samp_arguments_InputAdapter :
    Adapter<Custom_models_aggregate_bool_exp_covar_samp_arguments> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_aggregate_bool_exp_covar_samp_arguments {
    // Input-only type: any output-side use ends here with an exception.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_aggregate_bool_exp_covar_samp_arguments,
  ) {
    // X carries no Present check, so it is written on every call.
    writer.d0("X")

    // It uses the same column adapter as Y, so both accept the same set of column values.
    Custom_models_select_column_custom_models_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.X)
    writer.d0("Y")

    // Y follows X with no Optional wrapper either, so both columns must always be set.
    Custom_models_select_column_custom_models_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.Y)
  }
}

/*
 * Writes the X and Y column selection of a covar_samp aggregate's arguments as two name/value
 * pairs, X before Y, each through the same column adapter. Both are always written and no braces
 * are emitted, so it must run inside obj(), as the covar_samp adapter uses it. Reading from JSON
 * throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_aggregate_bool_exp_covar_samp_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Upscale_details_aggregate_bool_exp_covar_samp_arguments_InputAdapter :
    Adapter<Upscale_details_aggregate_bool_exp_covar_samp_arguments> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Upscale_details_aggregate_bool_exp_covar_samp_arguments = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Upscale_details_aggregate_bool_exp_covar_samp_arguments,
  ) {
    // Each name() call must be followed directly by its value write, so the name/value pairs have
    // to stay together in this order.
    writer.name("X")
    Upscale_details_select_column_upscale_details_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.X)
    writer.name("Y")
    Upscale_details_select_column_upscale_details_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.Y)
  }
}

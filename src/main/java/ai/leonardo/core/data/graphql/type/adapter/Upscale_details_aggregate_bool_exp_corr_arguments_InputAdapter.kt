/*
 * Writes the X and Y columns of a corr aggregate's arguments. Both keys are always emitted, X
 * first, and each value goes through the same column adapter. No braces are written here, so it
 * works only inside obj(), as the corr adapter uses it. Reading throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

public object Upscale_details_aggregate_bool_exp_corr_arguments_InputAdapter :
    Adapter<Upscale_details_aggregate_bool_exp_corr_arguments> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Upscale_details_aggregate_bool_exp_corr_arguments = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Upscale_details_aggregate_bool_exp_corr_arguments,
  ) {
    // Neither key is guarded by a Present check, so every serialized arguments object carries both
    // X and Y.
    writer.name("X")
    Upscale_details_select_column_upscale_details_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.X)
    writer.name("Y")
    Upscale_details_select_column_upscale_details_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.Y)
  }
}

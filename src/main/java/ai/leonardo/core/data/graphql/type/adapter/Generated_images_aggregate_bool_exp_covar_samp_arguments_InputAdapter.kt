package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_bool_exp_covar_samp_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_images_aggregate_bool_exp_covar_samp_arguments_InputAdapter :
    Adapter<Generated_images_aggregate_bool_exp_covar_samp_arguments> {
  /**
   * Always throws, as this argument pair is only ever sent, not received.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_aggregate_bool_exp_covar_samp_arguments =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_aggregate_bool_exp_covar_samp_arguments,
  ) {
    // The written names are upper-case "X" and "Y" although the properties are x and y, so the
    // name strings must be kept as they are. Both are always written.
    writer.name("X")
    Generated_images_select_column_generated_images_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.x)
    writer.name("Y")
    Generated_images_select_column_generated_images_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.y)
  }
}

/*
 * Writes a Generated_images_aggregate_bool_exp_corr_arguments input value, the pair of columns
 * used by a corr aggregate. Both X and Y are required and are written on every call, X first. Each
 * goes through the same select-column adapter. fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_images_aggregate_bool_exp_corr_arguments_InputAdapter :
    Adapter<Generated_images_aggregate_bool_exp_corr_arguments> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_aggregate_bool_exp_corr_arguments,
  ) {
    // X and Y have no Present check, so the output holds both keys on every call.
    writer.name("X")
    Generated_images_select_column_generated_images_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.X)
    writer.name("Y")
    Generated_images_select_column_generated_images_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.Y)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_aggregate_bool_exp_corr_arguments = throw
      IllegalStateException("Input type used in output position")
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_category_aggregate_bool_exp_corr_arguments_InputAdapter :
    Adapter<Generated_image_category_aggregate_bool_exp_corr_arguments> {
  /**
   * Always throws IllegalStateException, so this type can only be written.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_aggregate_bool_exp_corr_arguments = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_aggregate_bool_exp_corr_arguments,
  ) {
    // "X" and "Y" are both always written, X first, through the same column adapter. Neither value
    // is checked before it is written.
    writer.name("X")
    Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.x)
    writer.name("Y")
    Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.y)
  }
}

/*
 * Turns a corr arguments input value into request JSON and refuses the reverse direction. toJson
 * writes two required entries, X then Y. Each name is passed to d0, and the value then goes
 * through the same corr select-column adapter, so both entries are encoded the same way. The
 * object holds no state, so one instance can serve every call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

public object Generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments_InputAdapter : Adapter<Generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments {
    // Input values are only ever written, so any attempt to decode one fails here at once rather
    // than returning a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments,
  ) {
    writer.d0("X")
    // X has no presence check and is written on every call. Its name goes to d0 just before its
    // value, so keep each pair together when reordering.
    Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.X)
    writer.d0("Y")
    // Y uses the same adapter as X, so changing that adapter changes both entries.
    Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.Y)
  }
}

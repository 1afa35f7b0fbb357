/*
 * Serializes the X and Y pair that the covar_samp filter adapter writes as its arguments entry,
 * and throws if asked to deserialize. Both entries are required and are written in the order X
 * then Y, each through the covar_samp select-column adapter. Nothing is optional here, so every
 * call produces both names.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

public object Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments_InputAdapter : Adapter<Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments {
    // Reaching fromJson means this input type was wired into a response path; the message says so
    // directly.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments,
  ) {
    writer.d0("X")
    // X is written first with no presence check, so a value must always carry it.
    Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.X)
    writer.d0("Y")
    // Y shares the adapter used for X, so any change to that adapter affects both entries.
    Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.Y)
  }
}

/*
 * Writes a stddev_samp aggregate filter input to request JSON; reading one throws
 * IllegalStateException. Entries are written in a fixed order: required arguments, optional
 * distinct, optional filter, required predicate. The optional entries are tested with is Present,
 * so a field that is Absent leaves out both its key and its value. arguments is a single column
 * handled by the stddev_samp select-column adapter, and predicate uses the Float8 comparison
 * adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

public object Generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_InputAdapter : Adapter<Generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp {
    // This input type is write-only, so decoding always fails here.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp,
  ) {
    writer.d0("arguments")
    // arguments is required and unchecked, so it is written on every call whatever the optional
    // fields hold.
    Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.d0("distinct")
      // The Optional is passed whole to x rather than unwrapped, so the wrapper built by
      // Adapters.e receives the Present instance.
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      // filter follows distinct when both are Present. With only filter set, the output reads
      // arguments, filter, predicate.
      Adapters.e(Adapters.b(Adapters.c(Generated_image_variation_unzoom_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    // predicate is required and comes last, through the Float8 comparison adapter.
    Adapters.c(Float8_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

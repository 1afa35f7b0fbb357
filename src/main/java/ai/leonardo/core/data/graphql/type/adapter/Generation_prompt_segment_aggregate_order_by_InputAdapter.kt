/*
 * Serializes a Generation_prompt_segment_aggregate_order_by input into JSON members for a GraphQL
 * request, one per aggregate: count plus avg, max, min, the stddev and variance families, and sum.
 * Each field is checked for Present and skipped otherwise, so only the aggregates the caller set
 * reach the request, always in this fixed order. Nested aggregates are written by their own
 * per-aggregate order_by adapters wrapped in obj(), which adds braces around their members.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_aggregate_order_by

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_prompt_segment_aggregate_order_by_InputAdapter :
    Adapter<Generation_prompt_segment_aggregate_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_prompt_segment_aggregate_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only members, so the caller must have begun the object. A value with max = Present(m)
   * and every other field Absent yields just "max": {...}, with m's fields written by the max
   * adapter.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_prompt_segment_aggregate_order_by,
  ) {
    if (value.avg is Present) {
      writer.name("avg")
      Generation_prompt_segment_avg_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.avg)
    }
    // Unlike its neighbours, count is a single ordering value rather than a nested input, so it
    // goes through Order_by_ResponseAdapter with no obj() wrapper.
    if (value.count is Present) {
      writer.name("count")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Generation_prompt_segment_max_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Generation_prompt_segment_min_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Generation_prompt_segment_stddev_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Generation_prompt_segment_stddev_pop_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Generation_prompt_segment_stddev_samp_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Generation_prompt_segment_sum_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sum)
    }
    // var_pop, var_samp and variance are three separate keys, each with its own adapter, and
    // setting one does not write the others.
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Generation_prompt_segment_var_pop_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Generation_prompt_segment_var_samp_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Generation_prompt_segment_variance_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.variance)
    }
  }
}

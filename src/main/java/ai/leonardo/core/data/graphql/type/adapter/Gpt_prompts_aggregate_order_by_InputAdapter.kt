package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Ordering spec per aggregate function; only writing is supported, and fromJson always throws.
 */
public object Gpt_prompts_aggregate_order_by_InputAdapter: Adapter<Gpt_prompts_aggregate_order_by>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Gpt_prompts_aggregate_order_by  {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gpt_prompts_aggregate_order_by,
  ) {
    // Each aggregate key below follows one pattern: it is written only when the value is a Present,
    // never as an explicit empty entry. An ordering with nothing set serializes with no keys.
    if (value.avg is Present) {
      writer.name("avg")
      Gpt_prompts_avg_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.avg)
    }
    if (value.count is Present) {
      // count takes a single Order_by value directly rather than a nested per-column object like
      // the other aggregates.
      writer.name("count")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Gpt_prompts_max_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Gpt_prompts_min_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Gpt_prompts_stddev_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Gpt_prompts_stddev_pop_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Gpt_prompts_stddev_samp_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Gpt_prompts_sum_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.sum)
    }
    // var_pop, var_samp and variance each have their own adapter; adding an aggregate means adding
    // a guarded block and its adapter here.
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Gpt_prompts_var_pop_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Gpt_prompts_var_samp_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Gpt_prompts_variance_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.variance)
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object Generation_presets_used_aggregate_order_by_InputAdapter :
    Adapter<Generation_presets_used_aggregate_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_presets_used_aggregate_order_by {
    // Parsing is never supported for this input type.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the aggregates that are Present, in a fixed order from avg to variance. With none
   * set, no keys are written.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_presets_used_aggregate_order_by,
  ) {
    if (value.avg is Present) {
      writer.name("avg")
      Generation_presets_used_avg_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.avg)
    }
    // count takes a single Order_by value. The other aggregates each nest a per-column order_by
    // object through their own adapter.
    if (value.count is Present) {
      writer.name("count")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Generation_presets_used_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Generation_presets_used_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Generation_presets_used_stddev_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Generation_presets_used_stddev_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Generation_presets_used_stddev_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Generation_presets_used_sum_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Generation_presets_used_var_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Generation_presets_used_var_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Generation_presets_used_variance_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.variance)
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes per-aggregate ordering for datasets. Each key except count holds its own nested order-by
 * object.
 */
public object Datasets_aggregate_order_by_InputAdapter : Adapter<Datasets_aggregate_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_aggregate_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys are written in this fixed order no matter how the value was built. Any mix of them may be
   * set, and if none is set, no keys are written.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_aggregate_order_by,
  ) {
    if (value.avg is Present) {
      writer.name("avg")
      Datasets_avg_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.avg)
    }
    // count is ordered by a single Order_by value rather than a nested object, which is why it
    // uses a different adapter from its neighbours.
    if (value.count is Present) {
      writer.name("count")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Datasets_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Datasets_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Datasets_stddev_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Datasets_stddev_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Datasets_stddev_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Datasets_sum_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Datasets_var_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Datasets_var_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Datasets_variance_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.variance)
    }
  }
}

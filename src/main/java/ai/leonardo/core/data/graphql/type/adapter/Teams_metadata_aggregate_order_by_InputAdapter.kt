package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serialises an aggregate ordering for teams metadata. It is only ever written, never read.
 */
object Teams_metadata_aggregate_order_by_InputAdapter : Adapter<Teams_metadata_aggregate_order_by> {
  /**
   * Always throws, because this input type has no decoding path.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_metadata_aggregate_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_metadata_aggregate_order_by,
  ) {
    // Each of the eleven fields is written only when its value is a Present. Otherwise neither its
    // name nor a value is emitted. The name from d0 must come right before its value.
    if (value.avg is Present) {
      writer.name("avg")
      Teams_metadata_avg_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.avg)
    }
    if (value.count is Present) {
      writer.name("count")
      // count alone takes an Order_by value directly. Every other field nests a per-aggregate
      // order object.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Teams_metadata_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Teams_metadata_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Teams_metadata_stddev_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Teams_metadata_stddev_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Teams_metadata_stddev_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Teams_metadata_sum_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Teams_metadata_var_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Teams_metadata_var_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Teams_metadata_variance_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.variance)
    }
  }
}

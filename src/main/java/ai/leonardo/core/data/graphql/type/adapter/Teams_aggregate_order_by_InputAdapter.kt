package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Every aggregate key is optional and is written only when it is a Present. count takes a plain
 * Order_by value, while each other key delegates to its own Teams order_by adapter.
 */
internal object Teams_aggregate_order_by_InputAdapter : Adapter<Teams_aggregate_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_aggregate_order_by {
    // Always throws, because ordering input is only sent and never read back.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_aggregate_order_by,
  ) {
    if (`value`.avg is Present) {
      writer.name("avg")
      Teams_avg_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.avg)
    }
    if (`value`.count is Present) {
      writer.name("count")
      // count goes straight to Order_by_ResponseAdapter. It carries a single ordering rather than
      // a nested per-column object like avg or max.
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, `value`.count)
    }
    if (`value`.max is Present) {
      writer.name("max")
      Teams_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.max)
    }
    if (`value`.min is Present) {
      writer.name("min")
      Teams_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.min)
    }
    if (`value`.stddev is Present) {
      writer.name("stddev")
      Teams_stddev_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.stddev)
    }
    if (`value`.stddev_pop is Present) {
      writer.name("stddev_pop")
      Teams_stddev_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.stddev_pop)
    }
    if (`value`.stddev_samp is Present) {
      writer.name("stddev_samp")
      Teams_stddev_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.stddev_samp)
    }
    if (`value`.sum is Present) {
      writer.name("sum")
      Teams_sum_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.sum)
    }
    if (`value`.var_pop is Present) {
      writer.name("var_pop")
      Teams_var_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.var_pop)
    }
    if (`value`.var_samp is Present) {
      writer.name("var_samp")
      Teams_var_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.var_samp)
    }
    if (`value`.variance is Present) {
      writer.name("variance")
      Teams_variance_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.variance)
    }
  }
}

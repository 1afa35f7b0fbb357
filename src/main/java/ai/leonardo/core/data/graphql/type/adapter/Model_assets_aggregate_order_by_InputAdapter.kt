package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Each ordering field is independent, so any subset may be sent. If none is set, this method
 * writes no fields.
 */
object Model_assets_aggregate_order_by_InputAdapter : Adapter<Model_assets_aggregate_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_assets_aggregate_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_assets_aggregate_order_by,
  ) {
    // Keys are written in a fixed order, whichever ones are present. Each key appears only when
    // its value is a Present.
    if (value.avg is Present) {
      writer.name("avg")
      Model_assets_avg_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.avg)
    }
    if (value.count is Present) {
      writer.name("count")
      // count takes an ordering enum directly, while every other statistic takes a nested
      // per-column order_by object.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Model_assets_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Model_assets_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Model_assets_stddev_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Model_assets_stddev_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Model_assets_stddev_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Model_assets_sum_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Model_assets_var_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Model_assets_var_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Model_assets_variance_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.variance)
    }
  }
}

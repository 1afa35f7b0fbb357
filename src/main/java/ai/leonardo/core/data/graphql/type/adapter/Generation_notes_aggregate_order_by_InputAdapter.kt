package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_notes_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Generation_notes_aggregate_order_by_InputAdapter :
    Adapter<Generation_notes_aggregate_order_by> {

  /**
   * Only toJson does work; fromJson always throws IllegalStateException because this is an input
   * type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_notes_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * Emits up to eleven keys in fixed order, avg through variance; each appears only when its value
   * is a Present.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_notes_aggregate_order_by
  ) {
    if (value.avg is Present) {
      writer.name("avg")
      Generation_notes_avg_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.avg)
    }
    // count differs from the others: it takes an Order_by value directly rather than a nested
    // input object.
    if (value.count is Present) {
      writer.name("count")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.count)
    }
    // max through variance all follow the same pattern: a Present check, the key, then that
    // aggregate's own order_by adapter.
    if (value.max is Present) {
      writer.name("max")
      Generation_notes_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Generation_notes_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Generation_notes_stddev_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Generation_notes_stddev_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Generation_notes_stddev_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Generation_notes_sum_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Generation_notes_var_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Generation_notes_var_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Generation_notes_variance_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.variance)
    }
  }
}

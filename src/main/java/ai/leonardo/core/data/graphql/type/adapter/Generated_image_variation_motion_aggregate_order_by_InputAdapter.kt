package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes the ordering for each aggregate of this type. It only writes; there is no read path.
 */
object Generated_image_variation_motion_aggregate_order_by_InputAdapter :
    Adapter<Generated_image_variation_motion_aggregate_order_by> {
  /**
   * Input types are only ever sent. Reading one back always fails with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_motion_aggregate_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_motion_aggregate_order_by,
  ) {
    // A field that is not a Present is skipped entirely, so neither its key nor its value reaches the
    // writer. Only the aggregates that were set get serialized.
    if (value.avg is Present) {
      writer.name("avg")
      Generated_image_variation_motion_avg_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.avg)
    }
    // count takes a direction value directly through Order_by_ResponseAdapter. Every other
    // aggregate nests its own per-column order-by object.
    if (value.count is Present) {
      writer.name("count")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Generated_image_variation_motion_max_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Generated_image_variation_motion_min_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Generated_image_variation_motion_stddev_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Generated_image_variation_motion_stddev_pop_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Generated_image_variation_motion_stddev_samp_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Generated_image_variation_motion_sum_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Generated_image_variation_motion_var_pop_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Generated_image_variation_motion_var_samp_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Generated_image_variation_motion_variance_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.variance)
    }
  }
}

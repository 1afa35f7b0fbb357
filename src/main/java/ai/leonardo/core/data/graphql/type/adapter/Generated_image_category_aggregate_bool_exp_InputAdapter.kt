package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes the aggregate filter. Each key names an aggregate and takes its own nested input
 * object, written by the adapter named with that key's suffix.
 */
object Generated_image_category_aggregate_bool_exp_InputAdapter :
  Adapter<Generated_image_category_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_category_aggregate_bool_exp {
    // This type is write-only, so reading it from a response is treated as a programming error.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs; no object is begun or ended here. Any number of aggregates may
   * be set together, and each is written independently in this fixed order.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_aggregate_bool_exp
  ) {
    // Every aggregate is optional. A field that is not Present leaves no key, so a value with
    // nothing Present writes no pairs at all.
    if (value.avg is Present) {
      writer.name("avg")
      Generated_image_category_aggregate_bool_exp_avg_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.avg)
    }
    if (value.bool_and is Present) {
      writer.name("bool_and")
      Generated_image_category_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Present) {
      writer.name("bool_or")
      Generated_image_category_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.bool_or)
    }
    if (value.corr is Present) {
      writer.name("corr")
      Generated_image_category_aggregate_bool_exp_corr_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.corr)
    }
    if (value.count is Present) {
      writer.name("count")
      Generated_image_category_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
    if (value.covar_samp is Present) {
      writer.name("covar_samp")
      Generated_image_category_aggregate_bool_exp_covar_samp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.covar_samp)
    }
    if (value.max is Present) {
      writer.name("max")
      Generated_image_category_aggregate_bool_exp_max_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Generated_image_category_aggregate_bool_exp_min_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Generated_image_category_aggregate_bool_exp_stddev_samp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Generated_image_category_aggregate_bool_exp_sum_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Generated_image_category_aggregate_bool_exp_var_samp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.var_samp)
    }
  }
}

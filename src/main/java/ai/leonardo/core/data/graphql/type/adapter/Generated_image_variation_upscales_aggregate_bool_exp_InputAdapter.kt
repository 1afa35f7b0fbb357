package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the aggregate filter object for this table. Every field is optional. Only fields whose
 * value is a Present instance reach the output, in the fixed order avg, bool_and, bool_or, corr,
 * count, covar_samp, max, min, stddev_samp, sum, var_samp.
 */
internal object Generated_image_variation_upscales_aggregate_bool_exp_InputAdapter : Adapter<Generated_image_variation_upscales_aggregate_bool_exp> {
  /**
   * Reading this type from JSON is never supported. Any call throws IllegalStateException, so this
   * object can only write.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_aggregate_bool_exp,
  ) {
    // A field that is not a Present is skipped entirely, name included. A value with no field set
    // therefore writes no fields.
    if (value.avg is Present) {
      writer.name("avg")
      // The cast cannot fail because the check above already matched Present.
      Generated_image_variation_upscales_aggregate_bool_exp_avg_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.avg)
    }
    if (value.bool_and is Present) {
      writer.name("bool_and")
      Generated_image_variation_upscales_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Present) {
      writer.name("bool_or")
      Generated_image_variation_upscales_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.bool_or)
    }
    if (value.corr is Present) {
      writer.name("corr")
      Generated_image_variation_upscales_aggregate_bool_exp_corr_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.corr)
    }
    if (value.count is Present) {
      writer.name("count")
      Generated_image_variation_upscales_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
    if (value.covar_samp is Present) {
      writer.name("covar_samp")
      Generated_image_variation_upscales_aggregate_bool_exp_covar_samp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.covar_samp)
    }
    if (value.max is Present) {
      writer.name("max")
      Generated_image_variation_upscales_aggregate_bool_exp_max_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Generated_image_variation_upscales_aggregate_bool_exp_min_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Generated_image_variation_upscales_aggregate_bool_exp_stddev_samp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Generated_image_variation_upscales_aggregate_bool_exp_sum_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Generated_image_variation_upscales_aggregate_bool_exp_var_samp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.var_samp)
    }
  }
}

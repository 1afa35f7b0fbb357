package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Aggregate filter for upscale details. Each of the eleven keys, avg through var_samp, is emitted
 * only when its field is a Present. With none set, the writer receives no keys at all.
 */
object Upscale_details_aggregate_bool_exp_InputAdapter :
    Adapter<Upscale_details_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Upscale_details_aggregate_bool_exp =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Upscale_details_aggregate_bool_exp,
  ) {
    // Each aggregate key has its own dedicated input adapter. A new aggregate field therefore
    // needs both a matching adapter and another check in this sequence.
    if (value.avg is Present) {
      writer.name("avg")
      Upscale_details_aggregate_bool_exp_avg_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.avg)
    }
    if (value.bool_and is Present) {
      writer.name("bool_and")
      Upscale_details_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Present) {
      writer.name("bool_or")
      Upscale_details_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.bool_or)
    }
    if (value.corr is Present) {
      writer.name("corr")
      Upscale_details_aggregate_bool_exp_corr_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.corr)
    }
    if (value.count is Present) {
      writer.name("count")
      Upscale_details_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.count)
    }
    if (value.covar_samp is Present) {
      writer.name("covar_samp")
      Upscale_details_aggregate_bool_exp_covar_samp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.covar_samp)
    }
    if (value.max is Present) {
      writer.name("max")
      Upscale_details_aggregate_bool_exp_max_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Upscale_details_aggregate_bool_exp_min_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Upscale_details_aggregate_bool_exp_stddev_samp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Upscale_details_aggregate_bool_exp_sum_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Upscale_details_aggregate_bool_exp_var_samp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.var_samp)
    }
  }
}

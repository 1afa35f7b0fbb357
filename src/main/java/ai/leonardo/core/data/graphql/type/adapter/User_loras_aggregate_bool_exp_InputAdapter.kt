package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Only serialization is supported; fromJson always throws IllegalStateException.
 */
internal object User_loras_aggregate_bool_exp_InputAdapter : Adapter<User_loras_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Every field here is optional. Each key is written only when its value is a Present, so an
   * instance with nothing set writes no keys at all.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_aggregate_bool_exp
  ) {
    // Each block writes its key and then its value through the nested adapter of the same name.
    // The two calls must stay paired, or the value ends up under the wrong key. Keys are written
    // in this fixed order.
    val __avg = value.avg
    if (__avg is Present) {
      writer.name("avg")
      User_loras_aggregate_bool_exp_avg_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, __avg)
    }
    val __bool_and = value.bool_and
    if (__bool_and is Present) {
      writer.name("bool_and")
      User_loras_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, __bool_and)
    }
    val __bool_or = value.bool_or
    if (__bool_or is Present) {
      writer.name("bool_or")
      User_loras_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, __bool_or)
    }
    val __corr = value.corr
    if (__corr is Present) {
      writer.name("corr")
      User_loras_aggregate_bool_exp_corr_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, __corr)
    }
    val __count = value.count
    if (__count is Present) {
      writer.name("count")
      User_loras_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, __count)
    }
    val __covar_samp = value.covar_samp
    if (__covar_samp is Present) {
      writer.name("covar_samp")
      User_loras_aggregate_bool_exp_covar_samp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, __covar_samp)
    }
    val __max = value.max
    if (__max is Present) {
      writer.name("max")
      User_loras_aggregate_bool_exp_max_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, __max)
    }
    val __min = value.min
    if (__min is Present) {
      writer.name("min")
      User_loras_aggregate_bool_exp_min_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, __min)
    }
    val __stddev_samp = value.stddev_samp
    if (__stddev_samp is Present) {
      writer.name("stddev_samp")
      User_loras_aggregate_bool_exp_stddev_samp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, __stddev_samp)
    }
    val __sum = value.sum
    if (__sum is Present) {
      writer.name("sum")
      User_loras_aggregate_bool_exp_sum_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, __sum)
    }
    val __var_samp = value.var_samp
    if (__var_samp is Present) {
      writer.name("var_samp")
      User_loras_aggregate_bool_exp_var_samp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, __var_samp)
    }
  }
}

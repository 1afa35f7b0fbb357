package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes an aggregate filter over user model discounts. Each of the nine aggregate kinds (avg,
 * corr, count, covar_samp, max, min, stddev_samp, sum, var_samp) has its own input adapter.
 */
public object User_model_discount_aggregate_bool_exp_InputAdapter : Adapter<User_model_discount_aggregate_bool_exp> {
  /**
   * This type is input-only, so any attempt to read it throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_aggregate_bool_exp = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_aggregate_bool_exp,
  ) {
    // Each aggregate is optional and is written only when it is an rn.d0_2 instance. Several may
    // appear together, or none, in which case this method writes nothing.
    if (value.avg is rn.d0_2) {
      writer.name("avg")

      User_model_discount_aggregate_bool_exp_avg_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.avg)
    }
    if (value.corr is rn.d0_2) {
      writer.name("corr")

      User_model_discount_aggregate_bool_exp_corr_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.corr)
    }
    if (value.count is rn.d0_2) {
      writer.name("count")

      User_model_discount_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
    if (value.covar_samp is rn.d0_2) {
      writer.name("covar_samp")

      User_model_discount_aggregate_bool_exp_covar_samp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.covar_samp)
    }
    if (value.max is rn.d0_2) {
      writer.name("max")

      User_model_discount_aggregate_bool_exp_max_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is rn.d0_2) {
      writer.name("min")

      User_model_discount_aggregate_bool_exp_min_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev_samp is rn.d0_2) {
      writer.name("stddev_samp")

      User_model_discount_aggregate_bool_exp_stddev_samp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is rn.d0_2) {
      writer.name("sum")

      User_model_discount_aggregate_bool_exp_sum_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_samp is rn.d0_2) {
      writer.name("var_samp")

      User_model_discount_aggregate_bool_exp_var_samp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.var_samp)
    }
  }
}

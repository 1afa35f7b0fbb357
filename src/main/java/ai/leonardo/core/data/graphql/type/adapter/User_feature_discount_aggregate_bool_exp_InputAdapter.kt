/*
 * Serializes the aggregate boolean expression for user feature discounts, which holds nine
 * optional aggregate filters: avg, corr, count, covar_samp, max, min, stddev_samp, sum and
 * var_samp. Each filter is checked for Present on its own and, when set, is handed to its own
 * nested input adapter, so the emitted object contains exactly the keys the caller set. Keys come
 * out in this fixed order no matter how the value was built. Reading fails because the type is
 * input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_feature_discount_aggregate_bool_exp_InputAdapter : Adapter<User_feature_discount_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_aggregate_bool_exp {
    // Throws on every call, because nothing in this adapter builds the type from JSON.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs and never opens or closes the object itself, so the caller must
   * begin the JSON object first. With every field Absent, nothing is written and the object stays
   * empty.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_feature_discount_aggregate_bool_exp,
  ) {
    // For example, with avg and sum Present and the rest Absent, the output holds just an avg key
    // followed by a sum key, each filled by its own nested adapter.
    if (value.avg is Present) {
      writer.name("avg")
      Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_aggregate_bool_exp_avg_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.avg)
    }
    if (value.corr is Present) {
      writer.name("corr")
      Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_aggregate_bool_exp_corr_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.corr)
    }
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_aggregate_bool_exp_count_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.count)
    }
    if (value.covar_samp is Present) {
      writer.name("covar_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_aggregate_bool_exp_covar_samp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.covar_samp)
    }
    if (value.max is Present) {
      writer.name("max")
      Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_aggregate_bool_exp_max_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_aggregate_bool_exp_min_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_aggregate_bool_exp_stddev_samp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_aggregate_bool_exp_sum_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_aggregate_bool_exp_var_samp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.var_samp)
    }
  }
}

/*
 * Writes a User_model_discount_aggregate_bool_exp as a GraphQL input, with up to nine optional
 * aggregate entries and no required ones. For each Present entry, the value is passed through
 * ApolloAdapters wrapping that aggregate's own input adapter, built with false each time, so each
 * nested object's layout is decided by the matching adapter further down. Key order follows the
 * order of the checks, not the order the caller set them. Reading this type back is not supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional.Present

public object User_model_discount_aggregate_bool_exp_InputAdapter : a_2<User_model_discount_aggregate_bool_exp> {
  /**
   * Always throws, because this type appears only in input position.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_model_discount_aggregate_bool_exp = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_model_discount_aggregate_bool_exp,
  ) {
    // Each aggregate is optional and is written only when it is an Present instance. Several may
    // appear together, or none, in which case this method writes nothing.
    if (value.avg is Present) {
      writer.d0("avg")

      // avg delegates to User_model_discount_aggregate_bool_exp_avg_InputAdapter, which writes
      // arguments and predicate on every call and distinct and filter only when Present.
      c_2.e(c_2.b(c_2.c(User_model_discount_aggregate_bool_exp_avg_InputAdapter,
          false))).x(writer, customScalarAdapters, value.avg)
    }
    if (value.corr is Present) {
      writer.d0("corr")

      // corr's nested adapter writes its arguments as another object holding X and Y, unlike avg,
      // whose arguments go straight to a select-column adapter.
      c_2.e(c_2.b(c_2.c(User_model_discount_aggregate_bool_exp_corr_InputAdapter,
          false))).x(writer, customScalarAdapters, value.corr)
    }
    if (value.count is Present) {
      writer.d0("count")

      // count is the odd one among these: its adapter leaves arguments optional and compares with
      // Int_comparison_exp_InputAdapter instead of Float8_comparison_exp_InputAdapter.
      c_2.e(c_2.b(c_2.c(User_model_discount_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
    if (value.covar_samp is Present) {
      writer.d0("covar_samp")

      // covar_samp has the same X and Y arguments shape as corr, but uses separate adapter types
      // for it.
      c_2.e(c_2.b(c_2.c(User_model_discount_aggregate_bool_exp_covar_samp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.covar_samp)
    }
    if (value.max is Present) {
      writer.d0("max")

      c_2.e(c_2.b(c_2.c(User_model_discount_aggregate_bool_exp_max_InputAdapter,
          false))).x(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.d0("min")

      c_2.e(c_2.b(c_2.c(User_model_discount_aggregate_bool_exp_min_InputAdapter,
          false))).x(writer, customScalarAdapters, value.min)
    }
    if (value.stddev_samp is Present) {
      writer.d0("stddev_samp")

      c_2.e(c_2.b(c_2.c(User_model_discount_aggregate_bool_exp_stddev_samp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.d0("sum")

      c_2.e(c_2.b(c_2.c(User_model_discount_aggregate_bool_exp_sum_InputAdapter,
          false))).x(writer, customScalarAdapters, value.sum)
    }
    if (value.var_samp is Present) {
      writer.d0("var_samp")

      // var_samp is the last check, so when it is Present its key always comes after every other
      // aggregate that is set.
      c_2.e(c_2.b(c_2.c(User_model_discount_aggregate_bool_exp_var_samp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.var_samp)
    }
  }
}

/*
 * Serializes a User_loras_aggregate_bool_exp filter and refuses to decode one. toJson checks
 * eleven optional members in a fixed order. For each one that is an Optional.Present, it passes
 * the member's key to d0 and the wrapped value to the matching per-operator input adapter built
 * through ApolloAdapters. Absent members cause no writer calls, so a value with every member
 * absent touches the writer not at all.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object User_loras_aggregate_bool_exp_InputAdapter : a_2<User_loras_aggregate_bool_exp> {
  /**
   * Throws IllegalStateException on every call, regardless of the reader, so this adapter can only
   * serialize.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_loras_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_loras_aggregate_bool_exp
  ) {
    // Each block reads the property once into a local so the is-check and the later use see the
    // same value. Present(null) still enters the branch; only Absent is skipped.
    val __avg = value.avg
    if (__avg is d0_2) {
      writer.d0("avg")
      // Every member uses the same chain, e over b over c with the flag false, and only the
      // innermost adapter differs. Here it is User_loras_aggregate_bool_exp_avg_InputAdapter.
      c_2.e(c_2.b(c_2.c(User_loras_aggregate_bool_exp_avg_InputAdapter, false))).x(writer, customScalarAdapters, __avg)
    }
    val __bool_and = value.bool_and
    if (__bool_and is d0_2) {
      writer.d0("bool_and")
      c_2.e(c_2.b(c_2.c(User_loras_aggregate_bool_exp_bool_and_InputAdapter, false))).x(writer, customScalarAdapters, __bool_and)
    }
    val __bool_or = value.bool_or
    if (__bool_or is d0_2) {
      writer.d0("bool_or")
      c_2.e(c_2.b(c_2.c(User_loras_aggregate_bool_exp_bool_or_InputAdapter, false))).x(writer, customScalarAdapters, __bool_or)
    }
    val __corr = value.corr
    if (__corr is d0_2) {
      writer.d0("corr")
      c_2.e(c_2.b(c_2.c(User_loras_aggregate_bool_exp_corr_InputAdapter, false))).x(writer, customScalarAdapters, __corr)
    }
    val __count = value.count
    if (__count is d0_2) {
      // If only count is Present, exactly one key, count, is passed to d0, followed by one call
      // into User_loras_aggregate_bool_exp_count_InputAdapter through the chain.
      writer.d0("count")
      c_2.e(c_2.b(c_2.c(User_loras_aggregate_bool_exp_count_InputAdapter, false))).x(writer, customScalarAdapters, __count)
    }
    val __covar_samp = value.covar_samp
    if (__covar_samp is d0_2) {
      writer.d0("covar_samp")
      c_2.e(c_2.b(c_2.c(User_loras_aggregate_bool_exp_covar_samp_InputAdapter, false))).x(writer, customScalarAdapters, __covar_samp)
    }
    val __max = value.max
    if (__max is d0_2) {
      writer.d0("max")
      c_2.e(c_2.b(c_2.c(User_loras_aggregate_bool_exp_max_InputAdapter, false))).x(writer, customScalarAdapters, __max)
    }
    val __min = value.min
    if (__min is d0_2) {
      writer.d0("min")
      c_2.e(c_2.b(c_2.c(User_loras_aggregate_bool_exp_min_InputAdapter, false))).x(writer, customScalarAdapters, __min)
    }
    val __stddev_samp = value.stddev_samp
    if (__stddev_samp is d0_2) {
      writer.d0("stddev_samp")
      c_2.e(c_2.b(c_2.c(User_loras_aggregate_bool_exp_stddev_samp_InputAdapter, false))).x(writer, customScalarAdapters, __stddev_samp)
    }
    val __sum = value.sum
    if (__sum is d0_2) {
      writer.d0("sum")
      c_2.e(c_2.b(c_2.c(User_loras_aggregate_bool_exp_sum_InputAdapter, false))).x(writer, customScalarAdapters, __sum)
    }
    // var_samp is the last key emitted. A member added to the type is not serialized unless a
    // block like these is added for it.
    val __var_samp = value.var_samp
    if (__var_samp is d0_2) {
      writer.d0("var_samp")
      c_2.e(c_2.b(c_2.c(User_loras_aggregate_bool_exp_var_samp_InputAdapter, false))).x(writer, customScalarAdapters, __var_samp)
    }
  }
}

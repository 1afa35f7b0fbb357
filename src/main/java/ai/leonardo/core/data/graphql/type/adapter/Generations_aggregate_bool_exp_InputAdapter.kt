/*
 * Turns a Generations_aggregate_bool_exp into JSON by checking its eleven aggregate fields in a
 * fixed order, from avg to var_samp. Each Present field goes to the matching per-aggregate input
 * adapter defined in the sibling files. The object holds no state, so each toJson call depends
 * only on its arguments and the shared writer. Every field here is optional, so a value whose
 * fields are all Absent makes no call on the writer in this method.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

// Write-only adapter: each optional field is serialized only when it is present.
object Generations_aggregate_bool_exp_InputAdapter : a_2<Generations_aggregate_bool_exp> {
  /**
   * Throws on every call, so this type can only be sent in a request and never read back; any path
   * that tries to parse it from a response fails at once with this message.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generations_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Output order follows the order of the if blocks below. For example, a value with only count
   * and sum Present yields the count block and then the sum block, and the other nine blocks are
   * skipped.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_aggregate_bool_exp,
  ) {
    // Each block builds its adapter chain anew on every call from ApolloAdapters, the nested input
    // adapter and the flag false. It then hands that chain the whole Optional, not the value
    // inside it.
    if (value.avg is d0_2) {
      writer.d0("avg")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_bool_exp_avg_InputAdapter, false))).x(writer,
          customScalarAdapters, value.avg)
    }
    if (value.bool_and is d0_2) {
      writer.d0("bool_and")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_bool_exp_bool_and_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is d0_2) {
      writer.d0("bool_or")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_bool_exp_bool_or_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.bool_or)
    }
    if (value.corr is d0_2) {
      writer.d0("corr")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_bool_exp_corr_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.corr)
    }
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_bool_exp_count_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.count)
    }
    if (value.covar_samp is d0_2) {
      writer.d0("covar_samp")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_bool_exp_covar_samp_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.covar_samp)
    }
    if (value.max is d0_2) {
      writer.d0("max")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_bool_exp_max_InputAdapter, false))).x(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is d0_2) {
      writer.d0("min")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_bool_exp_min_InputAdapter, false))).x(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev_samp is d0_2) {
      writer.d0("stddev_samp")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_bool_exp_stddev_samp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is d0_2) {
      writer.d0("sum")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_bool_exp_sum_InputAdapter, false))).x(writer,
          customScalarAdapters, value.sum)
    }
    // var_samp is the last block; an aggregate field with no Present-gated block here is never
    // written, whatever its value.
    if (value.var_samp is d0_2) {
      writer.d0("var_samp")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_bool_exp_var_samp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.var_samp)
    }
  }
}

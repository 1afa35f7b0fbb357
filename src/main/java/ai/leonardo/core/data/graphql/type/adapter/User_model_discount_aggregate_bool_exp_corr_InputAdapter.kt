/*
 * Writes a User_model_discount_aggregate_bool_exp_corr input in the fixed order arguments,
 * distinct, filter, predicate. arguments is a nested object built by
 * User_model_discount_aggregate_bool_exp_corr_arguments_InputAdapter, which writes an X column and
 * a Y column. predicate is compared through Float8_comparison_exp_InputAdapter, the same as avg.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_aggregate_bool_exp_corr
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional.Present

public object User_model_discount_aggregate_bool_exp_corr_InputAdapter : a_2<User_model_discount_aggregate_bool_exp_corr> {
  /**
   * Always throws; only the write direction is supported.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_model_discount_aggregate_bool_exp_corr = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_model_discount_aggregate_bool_exp_corr,
  ) {
    // arguments and predicate are always written. distinct and filter are written only when they
    // are Present instances.
    writer.d0("arguments")
    // Unlike avg, arguments here is a full input object and goes through c_2.c with false, the
    // same wrapping used for predicate below.
    c_2.c(User_model_discount_aggregate_bool_exp_corr_arguments_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.d0("distinct")

      c_2.e(c_2.i).x(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")

      // filter takes the same User_model_discount_bool_exp adapter as the other aggregates, so
      // conditions may nest to any depth that adapter allows.
      c_2.e(c_2.b(c_2.c(User_model_discount_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }

    writer.d0("predicate")

    // predicate is written last, after the two optional fields.
    c_2.c(Float8_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)

  }
}

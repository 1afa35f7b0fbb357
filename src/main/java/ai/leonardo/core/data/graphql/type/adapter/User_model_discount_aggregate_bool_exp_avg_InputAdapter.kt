/*
 * Writes a User_model_discount_aggregate_bool_exp_avg input in the fixed order arguments,
 * distinct, filter, predicate. arguments goes directly to a select-column response adapter, and
 * predicate goes to Float8_comparison_exp_InputAdapter. filter reuses
 * User_model_discount_bool_exp_InputAdapter, so one aggregate condition can carry a whole nested
 * boolean expression.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_aggregate_bool_exp_avg
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional.Present

public object User_model_discount_aggregate_bool_exp_avg_InputAdapter : a_2<User_model_discount_aggregate_bool_exp_avg> {
  /**
   * Every call throws, because the type is input-only.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_model_discount_aggregate_bool_exp_avg = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_model_discount_aggregate_bool_exp_avg,
  ) {
    // arguments and predicate are written without any Present check, so they are always emitted
    // and must be set. Only distinct and filter may be left out.
    writer.d0("arguments")
    // arguments is given to toJson directly rather than through the c_2.e chain used for the
    // optional fields, so an unset value has no path to being skipped.
    User_model_discount_select_column_user_model_discount_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.d0("distinct")

      // distinct is the only field here written through c_2.i rather than a nested input adapter.
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")

      c_2.e(c_2.b(c_2.c(User_model_discount_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }

    writer.d0("predicate")

    // predicate comes last even when both optional fields are absent, so the output then holds
    // just arguments followed by predicate.
    c_2.c(Float8_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)

  }
}

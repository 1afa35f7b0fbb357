/*
 * Serializes the bool_and aggregate filter. The required arguments column and Boolean comparison
 * predicate bracket two optional fields, distinct and filter, which are emitted only when Present.
 * The order is always arguments, distinct, filter, predicate.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

// Write-only adapter: required fields are always written, optional ones only when present.
object Generations_aggregate_bool_exp_bool_and_InputAdapter : a_2<Generations_aggregate_bool_exp_bool_and> {
  /**
   * Every call throws IllegalStateException, which makes bool_and usable only as request input.
   */
  override
      fun fromJson(reader: f_2, customScalarAdapters: m_2): Generations_aggregate_bool_exp_bool_and = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_aggregate_bool_exp_bool_and,
  ) {
    // The column goes through the bool_and-specific columns ResponseAdapter directly, since
    // arguments carries no Optional wrapper.
    writer.d0("arguments")
    Generations_select_column_generations_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.arguments)
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    // filter is a possibly null Generations_bool_exp inside an Optional. The obj, nullable and
    // present layers unwrap it in that order before the nested input adapter sees an object.
    if (value.filter is d0_2) {
      writer.d0("filter")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.filter)
    }
    // predicate is required and is compared as a Boolean, unlike the Float8 predicates of avg,
    // corr and covar_samp.
    writer.d0("predicate")
    c_2.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

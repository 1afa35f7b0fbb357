/*
 * Writes a Gpt_prompts_aggregate_bool_exp_count input object, the count filter nested under an
 * aggregate boolean expression. The optional keys arguments, distinct and filter appear only when
 * their Optional is Present. predicate has no such check and is always written last. arguments
 * reuses Gpt_prompts_select_column_ResponseAdapter for its column values, and filter goes into
 * Gpt_prompts_bool_exp_InputAdapter, so a count filter can carry a full prompt where-expression.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

public object Gpt_prompts_aggregate_bool_exp_count_InputAdapter:
    a_2<Gpt_prompts_aggregate_bool_exp_count> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Gpt_prompts_aggregate_bool_exp_count  {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Gpt_prompts_aggregate_bool_exp_count,
  ) {
    if (value.arguments is d0_2) {
      writer.d0("arguments")
      c_2.e(c_2.b(c_2.a(Gpt_prompts_select_column_ResponseAdapter)))
          .x(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Gpt_prompts_bool_exp_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.filter)
    }
    // predicate is written unconditionally, with toJson called on the value itself. Every count
    // filter therefore has a predicate key, even when arguments, distinct and filter are all
    // Absent.
    writer.d0("predicate")
    c_2.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}

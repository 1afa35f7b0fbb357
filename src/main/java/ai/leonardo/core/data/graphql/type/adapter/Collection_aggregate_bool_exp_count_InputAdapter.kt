/*
 * Writes the count condition of a collection aggregate filter. The optional arguments, distinct
 * and filter keys come first, each only when Present, and the required predicate is written last.
 * fromJson always throws, as the type only travels in requests.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Collection_aggregate_bool_exp_count_InputAdapter : a_2<Collection_aggregate_bool_exp_count> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Collection_aggregate_bool_exp_count = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Collection_aggregate_bool_exp_count,
  ) {
    // Each arguments value ends up in Collection_select_column_ResponseAdapter, so only raw column
    // strings reach the JSON.
    if (value.arguments is d0_2<*>) {
      writer.d0("arguments") 
      c_2.e(c_2.b(c_2.a(Collection_select_column_ResponseAdapter)))
      .x(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is d0_2<*>) {
      writer.d0("distinct") 
      c_2.e(c_2.i)
      .x(writer, customScalarAdapters, value.distinct)
    }
    // filter delegates to Collection_bool_exp_InputAdapter, so its nested layout is defined there.
    if (value.filter is d0_2<*>) {
      writer.d0("filter") 
      c_2.e(c_2.b(c_2.c(Collection_bool_exp_InputAdapter, false)))
      .x(writer, customScalarAdapters, value.filter)
    }
    // predicate is required and is always written after the optional keys, through
    // Int_comparison_exp_InputAdapter. For example, a value with only distinct Present yields the
    // keys distinct then predicate.
    writer.d0("predicate") 
    c_2.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

/*
 * Serializes the count condition of a loras-categories aggregate filter. Three optional properties
 * are written only when Present, and then predicate is written unconditionally, so every value
 * yields a predicate entry even when the rest are Absent.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_categories_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Loras_categories_aggregate_bool_exp_count_InputAdapter : a_2<Loras_categories_aggregate_bool_exp_count>
    {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Loras_categories_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Loras_categories_aggregate_bool_exp_count,
  ) {
    if (value.arguments is d0_2) {
      writer.d0("arguments")
      // arguments goes through c_2.a on Loras_categories_select_column_ResponseAdapter, without
      // the c_2.c step used for the object-typed inputs.
      c_2.e(c_2.b(c_2.a(Loras_categories_select_column_ResponseAdapter))).x(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      // distinct uses c_2.i in place of a named field adapter, inside the same c_2.e wrapping.
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Loras_categories_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.filter)
    }
    // predicate is not treated as Optional here: there is no Present check and no c_2.e or c_2.b
    // layer, and toJson is called directly on the object adapter.
    writer.d0("predicate")
    c_2.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}

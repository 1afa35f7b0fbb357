/*
 * Writes a Generated_images_aggregate_bool_exp_sum value into a GraphQL request and refuses to
 * read one. toJson writes arguments with the sum-specific column adapter, then distinct and filter
 * if they are Present, then predicate with the Float8_comparison_exp adapter. Each field's name
 * goes to writer.d0 before its value is serialized.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_bool_exp_sum
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_images_aggregate_bool_exp_sum_InputAdapter :
    a_2<Generated_images_aggregate_bool_exp_sum> {
  /**
   * Any read throws IllegalStateException, so this adapter serves only in the request direction.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_images_aggregate_bool_exp_sum = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_images_aggregate_bool_exp_sum,
  ) {
    // arguments is written unconditionally and first, so callers must always supply it.
    writer.d0("arguments")
    Generated_images_select_column_generated_images_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // distinct is skipped completely, name included, unless it is Present.
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      b2.a_2.q(Generated_images_bool_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.filter)
    }
    // predicate is required and is always written as the last field.
    writer.d0("predicate")
    c_2.c(Float8_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

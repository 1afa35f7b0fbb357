/*
 * Encodes the bool_or aggregate filter into request JSON. It has the same shape as bool_and: a
 * column argument, optional distinct and filter, and a Boolean comparison predicate.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_bool_or
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generated_image_variation_upscales_aggregate_bool_exp_bool_or_InputAdapter :
    a_2<Generated_image_variation_upscales_aggregate_bool_exp_bool_or> {
  /**
   * Throws unconditionally, since there is no response shape for this input type to be read from.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_variation_upscales_aggregate_bool_exp_bool_or = throw IllegalStateException("Input type used in output position")

  /**
   * Key order is arguments, distinct, filter, predicate. If distinct is Present and filter is
   * Absent, three keys reach the writer: arguments, distinct and predicate.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_upscales_aggregate_bool_exp_bool_or,
  ) {
    writer.d0("arguments")
    // arguments is serialized by the bool_or-specific column ResponseAdapter, not by a generic
    // select-column adapter.
    Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is d0_2<*>) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is d0_2<*>) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    c_2.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}

/*
 * Serializes a stddev_samp aggregate filter input into request JSON, and reading this type back
 * always throws. arguments is one column, written directly through its column adapter on every
 * call. distinct and filter are written only when they hold an Optional.Present. predicate is
 * always written last, using the Float8 comparison adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_aggregate_bool_exp_stddev_samp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_category_aggregate_bool_exp_stddev_samp_InputAdapter :
    a_2<Generated_image_category_aggregate_bool_exp_stddev_samp> {
  /**
   * Input-only type, so any attempt to parse it throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_category_aggregate_bool_exp_stddev_samp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_category_aggregate_bool_exp_stddev_samp,
  ) {
    // arguments is written unconditionally, and its value goes straight to the column adapter.
    writer.d0("arguments")
    Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // distinct is written only when Present. Absent leaves out both the key and its boolean-side
    // adapter call.
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Generated_image_category_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.filter)
    }
    // predicate has no Present check, so every stddev_samp filter carries a comparison.
    writer.d0("predicate")
    c_2.c(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}

/*
 * Serializes a min aggregate filter input into request JSON, and reading this type back always
 * throws. arguments is one column, written directly through its column adapter on every call.
 * distinct and filter are written only when they hold an Optional.Present, and predicate is always
 * written last.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_aggregate_bool_exp_min
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_category_aggregate_bool_exp_min_InputAdapter :
    a_2<Generated_image_category_aggregate_bool_exp_min> {
  /**
   * Reading is unsupported for this input type and fails with IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_category_aggregate_bool_exp_min = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_category_aggregate_bool_exp_min,
  ) {
    // arguments carries no Present check, so its key and column value are always written first.
    writer.d0("arguments")
    Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_min_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    // An Absent filter skips the key and the nested bool_exp serialization together.
    if (value.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Generated_image_category_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.filter)
    }
    // predicate is required here and is compared through the Float8 comparison adapter.
    writer.d0("predicate")
    c_2.c(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}

/*
 * Serializes a corr aggregate filter input into request JSON, and reading this type back always
 * throws. toJson passes each key to writer.d0 and then hands the matching field to an adapter.
 * arguments and predicate are written on every call, while distinct and filter are written only
 * when they hold an Optional.Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_aggregate_bool_exp_corr
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_category_aggregate_bool_exp_corr_InputAdapter :
    a_2<Generated_image_category_aggregate_bool_exp_corr> {
  /**
   * Any attempt to read this type from a response fails with IllegalStateException, because this
   * adapter only serializes input.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_category_aggregate_bool_exp_corr = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_category_aggregate_bool_exp_corr,
  ) {
    writer.d0("arguments")
    // arguments has no Present check, so its key and nested object are emitted even when the other
    // optional fields are skipped.
    c_2.c(Generated_image_category_aggregate_bool_exp_corr_arguments_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.arguments)
    // An Absent distinct skips both the key and the value, so nothing for this field reaches the
    // writer.
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Generated_image_category_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.filter)
    }
    // predicate is written last, after any Present optional fields, through the Float8 comparison
    // adapter.
    writer.d0("predicate")
    c_2.c(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}

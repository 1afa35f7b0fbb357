/*
 * Writes a Generated_image_variation_generic_aggregate_bool_exp_bool_and value as request JSON;
 * fromJson throws. arguments and predicate are required and always written. distinct and filter
 * appear only when they are Optional.Present. Keys come out in the fixed order arguments,
 * distinct, filter, predicate.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_generic_aggregate_bool_exp_bool_and_InputAdapter :
    a_2<Generated_image_variation_generic_aggregate_bool_exp_bool_and> {
  public override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_generic_aggregate_bool_exp_bool_and {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_generic_aggregate_bool_exp_bool_and,
  ) {
    // arguments goes straight to its column adapter with no Optional wrapper, so value.arguments
    // must always be set.
    writer.d0("arguments")
    Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.arguments)
    // distinct is written through the c_2.i chain only when Present; otherwise no key appears.
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.filter)
    }
    // predicate is passed to Boolean_comparison_exp_InputAdapter through c_2.c. It is written even
    // when the optional fields before it were skipped.
    writer.d0("predicate")
    c_2.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

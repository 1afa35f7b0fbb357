/*
 * Writes a Generated_images_aggregate_bool_exp_count value into a GraphQL request through the
 * Apollo Adapter interface, and refuses to read one. toJson goes through arguments, distinct,
 * filter and predicate in that fixed order. For each field it passes the field's name to
 * writer.d0, then hands the value, the writer and customScalarAdapters to a composed adapter. The
 * first three fields are Optional and written only when Present, while predicate is required.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_images_aggregate_bool_exp_count_InputAdapter :
    a_2<Generated_images_aggregate_bool_exp_count> {
  /**
   * Decoding this input type fails at once with IllegalStateException, so this adapter must not be
   * used where a response is parsed.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_images_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_images_aggregate_bool_exp_count,
  ) {
    // A field that is not Present, such as Absent, skips both the name call and the value call, so
    // neither appears in the output.
    if (value.arguments is d0_2) {
      writer.d0("arguments")
      c_2.e(c_2.b(c_2.a(Generated_images_select_column_ResponseAdapter)))
          .x(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      b2.a_2.q(Generated_images_bool_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check, so every toJson call writes it, using the Int_comparison_exp
    // adapter.
    writer.d0("predicate")
    c_2.c(Int_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

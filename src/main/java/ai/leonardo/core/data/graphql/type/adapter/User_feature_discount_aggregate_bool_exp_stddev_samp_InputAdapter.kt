/*
 * Writes the stddev_samp variant of an aggregate boolean expression into a GraphQL request body.
 * The arguments column and the predicate, a Float8 comparison, are required and always written,
 * first and last. In between, distinct and filter appear only when their Optional is Present.
 * Reading is rejected with IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_aggregate_bool_exp_stddev_samp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

@Suppress("ClassName")
internal object User_feature_discount_aggregate_bool_exp_stddev_samp_InputAdapter :
  a_2<User_feature_discount_aggregate_bool_exp_stddev_samp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_feature_discount_aggregate_bool_exp_stddev_samp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_feature_discount_aggregate_bool_exp_stddev_samp
  ) {
    // Each name string is followed right away by the call that handles the same property's value,
    // and that pairing has to be kept when properties are added or reordered.
    writer.d0("arguments")
    User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    // If filter is Absent, the property is omitted entirely rather than written as null.
    if (value.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(User_feature_discount_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    c_2.c(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

/*
 * Serializes the aggregate boolean expression input for outgoing GraphQL variables. Only its count
 * field is handled, and that nested value is passed to
 * User_accepted_terms_of_services_aggregate_bool_exp_count_InputAdapter. Reading this type is not
 * supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_aggregate_bool_exp

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_accepted_terms_of_services_aggregate_bool_exp_InputAdapter :
    a_2<User_accepted_terms_of_services_aggregate_bool_exp> {
  public override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_accepted_terms_of_services_aggregate_bool_exp {
    // error() throws IllegalStateException itself, so any attempt to read this input type from a
    // response fails with this message.
    throw error("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: User_accepted_terms_of_services_aggregate_bool_exp,
  ) {
    // Only an Optional.Present count reaches the two calls below. Any other count produces neither
    // the key call nor the value call.
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(c_2.c(User_accepted_terms_of_services_aggregate_bool_exp_count_InputAdapter, false))).x(writer, customScalarAdapters, value.count)
    }
  }
}

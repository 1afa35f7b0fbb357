/*
 * Serializes the boolean filter expression for accepted terms of service rows; the count filter
 * and on_conflict's where clause both use it. _and, _or and _not feed nested expressions back into
 * this same object, so a tree of conditions is written by recursion as deep as the value's
 * nesting. Column conditions go to the timestamp, bpchar and uuid comparison adapters. Each field
 * is handled only when Optional.Present, in declared order.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_bool_exp

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_accepted_terms_of_services_bool_exp_InputAdapter :
    a_2<User_accepted_terms_of_services_bool_exp> {
  public override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_accepted_terms_of_services_bool_exp {
    // error() throws IllegalStateException, so this expression type cannot be read from responses.
    throw error("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: User_accepted_terms_of_services_bool_exp,
  ) {
    // _and and _or wrap the self adapter in one more c_2.a layer than _not does; the chains are
    // otherwise the same.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(User_accepted_terms_of_services_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(User_accepted_terms_of_services_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(User_accepted_terms_of_services_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._or)
    }
    // Each column maps to its own comparison adapter: acceptedAt to Timestamp, tosHash to Bpchar
    // and userId to Uuid.
    if (value.acceptedAt is d0_2) {
      writer.d0("acceptedAt")
      c_2.e(c_2.b(c_2.c(Timestamp_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.acceptedAt)
    }
    if (value.tosHash is d0_2) {
      writer.d0("tosHash")
      c_2.e(c_2.b(c_2.c(Bpchar_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.tosHash)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.userId)
    }
  }
}

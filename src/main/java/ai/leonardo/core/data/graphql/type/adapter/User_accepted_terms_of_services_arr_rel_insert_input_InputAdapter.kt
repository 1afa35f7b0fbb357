/*
 * Serializes the nested array-relationship insert input. A required data value is built on
 * User_accepted_terms_of_services_insert_input_InputAdapter. An optional on_conflict clause is
 * delegated to User_accepted_terms_of_services_on_conflict_InputAdapter. Like the other input
 * adapters here, it only writes.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_arr_rel_insert_input

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

public object User_accepted_terms_of_services_arr_rel_insert_input_InputAdapter :
    a_2<User_accepted_terms_of_services_arr_rel_insert_input> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_accepted_terms_of_services_arr_rel_insert_input {
    // Any read attempt throws IllegalStateException from error().
    throw error("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: User_accepted_terms_of_services_arr_rel_insert_input,
  ) {
    // data has no Present check, so it is handled first on every call. Its chain is built on the
    // insert_input adapter and called with r instead of x.
    writer.d0("data")
    c_2.a(c_2.c(User_accepted_terms_of_services_insert_input_InputAdapter, false)).r(writer, customScalarAdapters, value.data)
    // on_conflict is handled only when Optional.Present, and always after data.
    if (value.on_conflict is d0_2) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(User_accepted_terms_of_services_on_conflict_InputAdapter, false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}

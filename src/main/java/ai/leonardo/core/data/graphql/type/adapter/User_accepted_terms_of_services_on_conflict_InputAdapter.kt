/*
 * Serializes the conflict clause for an insert: a required constraint, then optional
 * update_columns and where. constraint goes straight through
 * User_accepted_terms_of_services_constraint_ResponseAdapter. update_columns goes through the
 * update_column response adapter. where goes through the boolean expression adapter that the count
 * filter also uses. The array relationship insert adapter refers to this one.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_on_conflict

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_accepted_terms_of_services_on_conflict_InputAdapter :
    a_2<User_accepted_terms_of_services_on_conflict> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_accepted_terms_of_services_on_conflict {
    // error() throws IllegalStateException, so a conflict clause cannot be read back.
    throw error("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: User_accepted_terms_of_services_on_conflict,
  ) {
    // constraint has no Present check, so it is handled on every call and always first.
    writer.d0("constraint")
    User_accepted_terms_of_services_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // update_columns lacks the c_2.b layer that the other optional fields here use.
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      c_2.e(c_2.a(User_accepted_terms_of_services_update_column_ResponseAdapter)).x(writer, customScalarAdapters, value.update_columns)
    }
    // where is handled only when Optional.Present, and last.
    if (value.where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(User_accepted_terms_of_services_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.where)
    }
  }
}

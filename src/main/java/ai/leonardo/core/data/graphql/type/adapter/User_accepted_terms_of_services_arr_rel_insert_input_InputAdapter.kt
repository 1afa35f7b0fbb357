package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_arr_rel_insert_input

import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2

import vn.f_2
import vn.g_2

public object User_accepted_terms_of_services_arr_rel_insert_input_InputAdapter :
    a_2<User_accepted_terms_of_services_arr_rel_insert_input> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_accepted_terms_of_services_arr_rel_insert_input {
    // Input-only type, so fromJson always throws IllegalStateException.
    throw error("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: User_accepted_terms_of_services_arr_rel_insert_input,
  ) {
    // data is written with no presence check, so every payload carries its list of rows.
    writer.d0("data")
    c_2.a(c_2.c(User_accepted_terms_of_services_insert_input_InputAdapter, false)).r(writer, customScalarAdapters, value.data)
    // on_conflict appears only when it is a d0_2. Otherwise the key is absent.
    if (value.on_conflict is d0_2) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(User_accepted_terms_of_services_on_conflict_InputAdapter, false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}

/*
 * Converts the select_column enum to and from its raw string form. The count aggregate adapter
 * uses it for its arguments field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_select_column

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object User_accepted_terms_of_services_select_column_ResponseAdapter :
    a_2<User_accepted_terms_of_services_select_column> {
  /**
   * The !! makes a null string from the reader throw NullPointerException before safeValueOf is
   * called.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_accepted_terms_of_services_select_column = User_accepted_terms_of_services_select_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_accepted_terms_of_services_select_column,
  ) {
    // Only rawValue is passed on, matching what fromJson expects to read back.
    writer.m0(value.rawValue)
  }
}

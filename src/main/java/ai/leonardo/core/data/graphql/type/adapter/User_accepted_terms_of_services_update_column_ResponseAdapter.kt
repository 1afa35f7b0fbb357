/*
 * Converts User_accepted_terms_of_services_update_column to and from its JSON string form. It
 * reads a string and maps it through safeValueOf, and it writes the value's rawValue back out.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object User_accepted_terms_of_services_update_column_ResponseAdapter :
    a_2<User_accepted_terms_of_services_update_column> {
  override
      fun
      fromJson(reader:
      f_2,
      customScalarAdapters: m_2):
      User_accepted_terms_of_services_update_column = reader.nextString()!!.let {
      User_accepted_terms_of_services_update_column.safeValueOf(it) }

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      value: User_accepted_terms_of_services_update_column) {
    writer.m0(value.rawValue) }
}

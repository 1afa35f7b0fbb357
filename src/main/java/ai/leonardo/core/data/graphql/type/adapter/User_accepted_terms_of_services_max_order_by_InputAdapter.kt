/*
 * Serializes per-column ordering for the max aggregate. acceptedAt, tosHash and userId are each an
 * optional direction handled by Order_by_ResponseAdapter. The aggregate order_by adapter reaches
 * it through its max field. Columns are handled in that fixed order, and any column not
 * Optional.Present is skipped.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_max_order_by

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_accepted_terms_of_services_max_order_by_InputAdapter :
    a_2<User_accepted_terms_of_services_max_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_accepted_terms_of_services_max_order_by {
    // error() throws IllegalStateException for any read attempt.
    throw error("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: User_accepted_terms_of_services_max_order_by,
  ) {
    // Every column uses the identical chain, so adding a column means repeating this Present check
    // with its own key.
    if (value.acceptedAt is d0_2) {
      writer.d0("acceptedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.acceptedAt)
    }
    if (value.tosHash is d0_2) {
      writer.d0("tosHash")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.tosHash)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.userId)
    }
  }
}

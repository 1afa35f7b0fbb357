/*
 * Serializes the avg-based ordering for user_suspension rows, which has a single optional id
 * column, and fromJson always throws since the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_suspension_avg_order_by
import com.apollographql.apollo.api.Optional.Present as D_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as l_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.b
import ai.leonardo.core.data.graphql.adapter.k0
import ai.leonardo.core.data.graphql.type.adapter.Order_by_ResponseAdapter as order_by_ResponseAdapter

internal object User_suspension_avg_order_by_InputAdapter : a_2<User_suspension_avg_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: l_2): User_suspension_avg_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: l_2, value: User_suspension_avg_order_by) {
    // If id is Absent, toJson makes no call on the writer. If it is Present, the name id goes to
    // writer.k0 and its sort direction is then encoded through Order_by_ResponseAdapter.
    if (value.id is D_2) {
      writer.k0("id")
      c_2.e(c_2.b(order_by_ResponseAdapter)).b(writer, customScalarAdapters, value.id)
    }
  }
}

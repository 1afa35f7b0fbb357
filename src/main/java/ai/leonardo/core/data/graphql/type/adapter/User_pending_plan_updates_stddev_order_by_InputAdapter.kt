/*
 * Writes a User_pending_plan_updates_stddev_order_by as request input with one optional column,
 * id; fromJson throws, so this adapter cannot decode the type.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_stddev_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object User_pending_plan_updates_stddev_order_by_InputAdapter :
    a_2<User_pending_plan_updates_stddev_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_pending_plan_updates_stddev_order_by {
    // Reading is refused with IllegalStateException whatever reader holds.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_pending_plan_updates_stddev_order_by,
  ) {
    // If id is not Optional.Present, toJson makes no call on writer. A present id gives one key
    // call and one value call through c_2.e over c_2.b over Order_by_ResponseAdapter.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
  }
}

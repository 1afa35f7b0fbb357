/*
 * Writes a User_pending_plan_updates_max_order_by as request input; fromJson throws, so the
 * adapter works in the writing direction only. toJson checks eleven optional columns in fixed
 * alphabetical order. Each column wrapped in Optional.Present gets a key call followed by a value
 * call through a chain built on Order_by_ResponseAdapter. Absent columns leave nothing in the
 * output, so the order of entries follows these checks, not the order in which a caller set the
 * fields.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_max_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object User_pending_plan_updates_max_order_by_InputAdapter :
    a_2<User_pending_plan_updates_max_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_pending_plan_updates_max_order_by {
    // Any read of this type ends here in IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_pending_plan_updates_max_order_by,
  ) {
    // Each block builds the same chain, c_2.e over c_2.b over Order_by_ResponseAdapter, anew on
    // every call; only the key string and the field differ. Example: createdAt absent and id
    // present gives exactly one key call, id, followed by one value call with value.id.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.effectiveDate is d0_2) {
      writer.d0("effectiveDate")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.effectiveDate)
    }
    if (value.fromFrequency is d0_2) {
      writer.d0("fromFrequency")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.fromFrequency)
    }
    if (value.fromPlan is d0_2) {
      writer.d0("fromPlan")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.fromPlan)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.subscriptionSource is d0_2) {
      writer.d0("subscriptionSource")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.subscriptionSource)
    }
    if (value.subscriptionSourceRef is d0_2) {
      writer.d0("subscriptionSourceRef")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.subscriptionSourceRef)
    }
    if (value.toFrequency is d0_2) {
      writer.d0("toFrequency")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.toFrequency)
    }
    if (value.toPlan is d0_2) {
      writer.d0("toPlan")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.toPlan)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.updatedAt)
    }
    // userId is the last check, so when it is present its entry comes after every other present
    // column.
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.userId)
    }
  }
}

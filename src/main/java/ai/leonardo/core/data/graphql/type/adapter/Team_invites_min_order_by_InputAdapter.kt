/*
 * Writes the minimum-aggregate ordering for team invites as a JSON object. It matches the
 * max-order-by adapter key for key: the same twelve column keys, the same alphabetical order, and
 * the same Order_by_ResponseAdapter wrapping. Fields that do not hold a d0_2 are left out, and no
 * relation fields appear. Reading always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_min_order_by
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g

object Team_invites_min_order_by_InputAdapter : a_2<Team_invites_min_order_by> {
  /**
   * Always throws, since an ordering is only sent and never read from a response.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_invites_min_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Team_invites_min_order_by
  ) {
    // Keep this list in step with the max adapter when a column is added or removed, because the
    // two are written the same way. A value with no fields set writes an object with no keys.
    if (value.dateAccepted is d0_2) {
      writer.d0("dateAccepted")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.dateAccepted)
    }
    if (value.dateDeclined is d0_2) {
      writer.d0("dateDeclined")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.dateDeclined)
    }
    if (value.dateEmailed is d0_2) {
      writer.d0("dateEmailed")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.dateEmailed)
    }
    if (value.dateInvited is d0_2) {
      writer.d0("dateInvited")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.dateInvited)
    }
    if (value.expiryDate is d0_2) {
      writer.d0("expiryDate")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.expiryDate)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.id)
    }
    if (value.inviteCode is d0_2) {
      writer.d0("inviteCode")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.inviteCode)
    }
    if (value.inviteEmail is d0_2) {
      writer.d0("inviteEmail")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.inviteEmail)
    }
    if (value.inviteRole is d0_2) {
      writer.d0("inviteRole")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.inviteRole)
    }
    if (value.invitedByUser is d0_2) {
      writer.d0("invitedByUser")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.invitedByUser)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.teamId)
    }
    if (value.teamName is d0_2) {
      writer.d0("teamName")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.teamName)
    }
  }
}

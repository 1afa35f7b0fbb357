/*
 * Writes the maximum-aggregate ordering for team invites as a JSON object, pairing each column to
 * sort by with an Order_by value. Every field is optional and is emitted only when it holds a
 * d0_2. All fields go through the same Order_by_ResponseAdapter wrapping, in alphabetical key
 * order. The relations invitedBy and team have no entry here; only their columns invitedByUser and
 * teamId do. Reading always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_max_order_by
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g

object Team_invites_max_order_by_InputAdapter : a_2<Team_invites_max_order_by> {
  /**
   * Always throws, because an ordering is only sent.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_invites_max_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Team_invites_max_order_by
  ) {
    // The twelve blocks differ only in key and field. Adding a column means adding one more
    // guarded block whose key string matches the field. For example, a value with only dateInvited
    // and teamName set writes those two keys, dateInvited first.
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

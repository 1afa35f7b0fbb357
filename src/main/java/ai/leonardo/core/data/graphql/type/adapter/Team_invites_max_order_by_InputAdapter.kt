/*
 * Writes the maximum-aggregate ordering for team invites as a JSON object, pairing each column to
 * sort by with an Order_by value. Every field is optional and is emitted only when it holds a
 * Present. All fields go through the same Order_by_ResponseAdapter wrapping, in alphabetical key
 * order. The relations invitedBy and team have no entry here; only their columns invitedByUser and
 * teamId do. Reading always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object Team_invites_max_order_by_InputAdapter : Adapter<Team_invites_max_order_by> {
  /**
   * Always throws, because an ordering is only sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_invites_max_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Team_invites_max_order_by
  ) {
    // The twelve blocks differ only in key and field. Adding a column means adding one more
    // guarded block whose key string matches the field. For example, a value with only dateInvited
    // and teamName set writes those two keys, dateInvited first.
    if (value.dateAccepted is Present) {
      writer.name("dateAccepted")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.dateAccepted)
    }
    if (value.dateDeclined is Present) {
      writer.name("dateDeclined")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.dateDeclined)
    }
    if (value.dateEmailed is Present) {
      writer.name("dateEmailed")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.dateEmailed)
    }
    if (value.dateInvited is Present) {
      writer.name("dateInvited")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.dateInvited)
    }
    if (value.expiryDate is Present) {
      writer.name("expiryDate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.expiryDate)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.inviteCode is Present) {
      writer.name("inviteCode")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.inviteCode)
    }
    if (value.inviteEmail is Present) {
      writer.name("inviteEmail")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.inviteEmail)
    }
    if (value.inviteRole is Present) {
      writer.name("inviteRole")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.inviteRole)
    }
    if (value.invitedByUser is Present) {
      writer.name("invitedByUser")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.invitedByUser)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.teamName is Present) {
      writer.name("teamName")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamName)
    }
  }
}

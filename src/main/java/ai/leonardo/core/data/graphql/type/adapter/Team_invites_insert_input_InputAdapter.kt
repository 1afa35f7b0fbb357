/*
 * Writes one team-invite insert row as a JSON object and never reads one back. Each field is
 * emitted only when it holds a d0_2, in alphabetical key order. Scalar fields go through c_2
 * members: dates, codes, emails, team name and invitedByUser through c_2.f; id and teamId through
 * c_2.g; inviteRole through c_2.j. The invitedBy and team relations instead nest a whole
 * object-relation insert built by GraphqlHelpers.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_insert_input
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Team_invites_insert_input_InputAdapter : a_2<Team_invites_insert_input> {
  /**
   * Always throws, because insert rows are only sent.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_invites_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Team_invites_insert_input
  ) {
    if (value.dateAccepted is d0_2) {
      writer.d0("dateAccepted")
      // The five date fields use c_2.f, the same member as the string fields, so they are written
      // in the same form.
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.dateAccepted)
    }
    if (value.dateDeclined is d0_2) {
      writer.d0("dateDeclined")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.dateDeclined)
    }
    if (value.dateEmailed is d0_2) {
      writer.d0("dateEmailed")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.dateEmailed)
    }
    if (value.dateInvited is d0_2) {
      writer.d0("dateInvited")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.dateInvited)
    }
    if (value.expiryDate is d0_2) {
      writer.d0("expiryDate")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.expiryDate)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.g).g(writer, customScalarAdapters, value.id)
    }
    if (value.inviteCode is d0_2) {
      writer.d0("inviteCode")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.inviteCode)
    }
    if (value.inviteEmail is d0_2) {
      writer.d0("inviteEmail")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.inviteEmail)
    }
    if (value.inviteRole is d0_2) {
      writer.d0("inviteRole")
      c_2.e(c_2.j).g(writer, customScalarAdapters, value.inviteRole)
    }
    if (value.invitedBy is d0_2) {
      writer.d0("invitedBy")
      // invitedBy nests a users insert, while invitedByUser sets the column directly. If both are
      // set, both keys are sent, and nothing here chooses between them.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.invitedBy)
    }
    if (value.invitedByUser is d0_2) {
      writer.d0("invitedByUser")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.invitedByUser)
    }
    if (value.team is d0_2) {
      writer.d0("team")
      // team and teamId split in the same way as invitedBy and invitedByUser.
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.g).g(writer, customScalarAdapters, value.teamId)
    }
    if (value.teamName is d0_2) {
      writer.d0("teamName")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.teamName)
    }
  }
}

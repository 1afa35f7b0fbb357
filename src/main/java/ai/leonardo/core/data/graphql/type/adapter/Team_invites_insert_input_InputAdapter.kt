/*
 * Writes one team-invite insert row as a JSON object and never reads one back. Each field is
 * emitted only when it holds a Present, in alphabetical key order. Scalar fields go through c_2
 * members: dates, codes, emails, team name and invitedByUser through NullableStringAdapter; id and teamId through
 * NullableDoubleAdapter; inviteRole through NullableAnyAdapter. The invitedBy and team relations instead nest a whole
 * object-relation insert built by GraphqlHelpers.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_insert_input
import app.graphql.GraphqlHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Team_invites_insert_input_InputAdapter : Adapter<Team_invites_insert_input> {
  /**
   * Always throws, because insert rows are only sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_invites_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Team_invites_insert_input
  ) {
    if (value.dateAccepted is Present) {
      writer.name("dateAccepted")
      // The five date fields use NullableStringAdapter, the same member as the string fields, so they are written
      // in the same form.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dateAccepted)
    }
    if (value.dateDeclined is Present) {
      writer.name("dateDeclined")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dateDeclined)
    }
    if (value.dateEmailed is Present) {
      writer.name("dateEmailed")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dateEmailed)
    }
    if (value.dateInvited is Present) {
      writer.name("dateInvited")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dateInvited)
    }
    if (value.expiryDate is Present) {
      writer.name("expiryDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.expiryDate)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.inviteCode is Present) {
      writer.name("inviteCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.inviteCode)
    }
    if (value.inviteEmail is Present) {
      writer.name("inviteEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.inviteEmail)
    }
    if (value.inviteRole is Present) {
      writer.name("inviteRole")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.inviteRole)
    }
    if (value.invitedBy is Present) {
      writer.name("invitedBy")
      // invitedBy nests a users insert, while invitedByUser sets the column directly. If both are
      // set, both keys are sent, and nothing here chooses between them.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.invitedBy)
    }
    if (value.invitedByUser is Present) {
      writer.name("invitedByUser")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.invitedByUser)
    }
    if (value.team is Present) {
      writer.name("team")
      // team and teamId split in the same way as invitedBy and invitedByUser.
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.teamName is Present) {
      writer.name("teamName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.teamName)
    }
  }
}

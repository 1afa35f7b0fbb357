/*
 * Writes the filter expression for team invites as a JSON object with one key per set field, in a
 * fixed alphabetical order. The combinators _and, _or and _not call back into this same adapter,
 * so filters can nest to any depth. The remaining fields go to comparison adapters that
 * GraphqlHelpers picks by column type, or to the users and teams filter adapters for relations. A
 * field that does not hold a Present is skipped, so an empty filter writes no keys. Reading is never
 * supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_bool_exp
import app.graphql.GraphqlHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Team_invites_bool_exp_InputAdapter : Adapter<Team_invites_bool_exp> {
  /**
   * Always throws, since filters are only sent and never received.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_invites_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Team_invites_bool_exp
  ) {
    if (value._and is Present) {
      writer.name("_and")
      // _and and _or wrap the recursive adapter in one more StringAdapter than _not does. Their values
      // therefore take a different shape from _not's, and the wrappings must stay matched to the
      // field types.
      Team_invites_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Team_invites_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Team_invites_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.dateAccepted is Present) {
      writer.name("dateAccepted")
      // All five date fields share the timestamp comparison adapter, and every helper call in this
      // method passes false as its second argument.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.dateAccepted)
    }
    if (value.dateDeclined is Present) {
      writer.name("dateDeclined")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.dateDeclined)
    }
    if (value.dateEmailed is Present) {
      writer.name("dateEmailed")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.dateEmailed)
    }
    if (value.dateInvited is Present) {
      writer.name("dateInvited")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.dateInvited)
    }
    if (value.expiryDate is Present) {
      writer.name("expiryDate")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.expiryDate)
    }
    if (value.id is Present) {
      writer.name("id")
      // id and teamId use the bigint comparison, while inviteCode, inviteEmail and teamName use
      // the string comparison.
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.inviteCode is Present) {
      writer.name("inviteCode")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.inviteCode)
    }
    if (value.inviteEmail is Present) {
      writer.name("inviteEmail")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.inviteEmail)
    }
    if (value.inviteRole is Present) {
      writer.name("inviteRole")
      // inviteRole is the only comparison built straight from c_2 wrappers instead of a
      // GraphqlHelpers shortcut.
      TEAM_ROLE_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.inviteRole)
    }
    if (value.invitedBy is Present) {
      writer.name("invitedBy")
      // invitedBy is a relation filtered through the users filter adapter, while invitedByUser
      // below is compared as a uuid. team and teamId split the same way: one goes through the
      // teams filter, the other through a bigint comparison.
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.invitedBy)
    }
    if (value.invitedByUser is Present) {
      writer.name("invitedByUser")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.invitedByUser)
    }
    if (value.team is Present) {
      writer.name("team")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.teamName is Present) {
      writer.name("teamName")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teamName)
    }
  }
}

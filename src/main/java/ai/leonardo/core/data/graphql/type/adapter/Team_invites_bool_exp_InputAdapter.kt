/*
 * Writes the filter expression for team invites as a JSON object with one key per set field, in a
 * fixed alphabetical order. The combinators _and, _or and _not call back into this same adapter,
 * so filters can nest to any depth. The remaining fields go to comparison adapters that
 * GraphqlHelpers picks by column type, or to the users and teams filter adapters for relations. A
 * field that does not hold a d0_2 is skipped, so an empty filter writes no keys. Reading is never
 * supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_bool_exp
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

object Team_invites_bool_exp_InputAdapter : a_2<Team_invites_bool_exp> {
  /**
   * Always throws, since filters are only sent and never received.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_invites_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Team_invites_bool_exp
  ) {
    if (value._and is d0_2) {
      writer.d0("_and")
      // _and and _or wrap the recursive adapter in one more c_2.a than _not does. Their values
      // therefore take a different shape from _not's, and the wrappings must stay matched to the
      // field types.
      c_2.e(c_2.b(c_2.a(c_2.c(Team_invites_bool_exp_InputAdapter, false)))).g(writer, customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Team_invites_bool_exp_InputAdapter, false))).g(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Team_invites_bool_exp_InputAdapter, false)))).g(writer, customScalarAdapters, value._or)
    }
    if (value.dateAccepted is d0_2) {
      writer.d0("dateAccepted")
      // All five date fields share the timestamp comparison adapter, and every helper call in this
      // method passes false as its second argument.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.dateAccepted)
    }
    if (value.dateDeclined is d0_2) {
      writer.d0("dateDeclined")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.dateDeclined)
    }
    if (value.dateEmailed is d0_2) {
      writer.d0("dateEmailed")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.dateEmailed)
    }
    if (value.dateInvited is d0_2) {
      writer.d0("dateInvited")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.dateInvited)
    }
    if (value.expiryDate is d0_2) {
      writer.d0("expiryDate")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.expiryDate)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      // id and teamId use the bigint comparison, while inviteCode, inviteEmail and teamName use
      // the string comparison.
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.id)
    }
    if (value.inviteCode is d0_2) {
      writer.d0("inviteCode")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.inviteCode)
    }
    if (value.inviteEmail is d0_2) {
      writer.d0("inviteEmail")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.inviteEmail)
    }
    if (value.inviteRole is d0_2) {
      writer.d0("inviteRole")
      // inviteRole is the only comparison built straight from c_2 wrappers instead of a
      // GraphqlHelpers shortcut.
      c_2.e(c_2.b(c_2.c(TEAM_ROLE_TYPE_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.inviteRole)
    }
    if (value.invitedBy is d0_2) {
      writer.d0("invitedBy")
      // invitedBy is a relation filtered through the users filter adapter, while invitedByUser
      // below is compared as a uuid. team and teamId split the same way: one goes through the
      // teams filter, the other through a bigint comparison.
      Users_bool_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.invitedBy)
    }
    if (value.invitedByUser is d0_2) {
      writer.d0("invitedByUser")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.invitedByUser)
    }
    if (value.team is d0_2) {
      writer.d0("team")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.teamId)
    }
    if (value.teamName is d0_2) {
      writer.d0("teamName")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.teamName)
    }
  }
}

/*
 * Builds a filter on team invites. Each field compares one column or one related record, and _and,
 * _or and _not nest further filters of this same type, so conditions form a tree. Every field
 * defaults to Absent, so only the fields that are set take part.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Team_invites_bool_exp(
  val _and: e0_2<List<Team_invites_bool_exp>?> = c0_2,
  val _not: e0_2<Team_invites_bool_exp?> = c0_2,
  val _or: e0_2<List<Team_invites_bool_exp>?> = c0_2,
  val dateAccepted: e0_2<Timestamp_comparison_exp?> = c0_2,
  val dateDeclined: e0_2<Timestamp_comparison_exp?> = c0_2,
  val dateEmailed: e0_2<Timestamp_comparison_exp?> = c0_2,
  val dateInvited: e0_2<Timestamp_comparison_exp?> = c0_2,
  val expiryDate: e0_2<Timestamp_comparison_exp?> = c0_2,
  val id: e0_2<Bigint_comparison_exp?> = c0_2,
  val inviteCode: e0_2<String_comparison_exp?> = c0_2,
  val inviteEmail: e0_2<String_comparison_exp?> = c0_2,
  val inviteRole: e0_2<TEAM_ROLE_TYPE_comparison_exp?> = c0_2,
  val invitedBy: e0_2<Users_bool_exp?> = c0_2,
  val invitedByUser: e0_2<Uuid_comparison_exp?> = c0_2,
  val team: e0_2<Teams_bool_exp?> = c0_2,
  val teamId: e0_2<Bigint_comparison_exp?> = c0_2,
  val teamName: e0_2<String_comparison_exp?> = c0_2
)

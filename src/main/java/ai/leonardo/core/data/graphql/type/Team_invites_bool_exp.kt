package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers set only the conditions they need, by name.
 */
data class Team_invites_bool_exp(
  val _and: Optional<List<Team_invites_bool_exp>?> = Absent,
  val _not: Optional<Team_invites_bool_exp?> = Absent,
  val _or: Optional<List<Team_invites_bool_exp>?> = Absent,
  val dateAccepted: Optional<Timestamp_comparison_exp?> = Absent,
  val dateDeclined: Optional<Timestamp_comparison_exp?> = Absent,
  val dateEmailed: Optional<Timestamp_comparison_exp?> = Absent,
  val dateInvited: Optional<Timestamp_comparison_exp?> = Absent,
  val expiryDate: Optional<Timestamp_comparison_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val inviteCode: Optional<String_comparison_exp?> = Absent,
  val inviteEmail: Optional<String_comparison_exp?> = Absent,
  val inviteRole: Optional<TEAM_ROLE_TYPE_comparison_exp?> = Absent,
  val invitedBy: Optional<Users_bool_exp?> = Absent,
  val invitedByUser: Optional<Uuid_comparison_exp?> = Absent,
  val team: Optional<Teams_bool_exp?> = Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Absent,
  val teamName: Optional<String_comparison_exp?> = Absent
)

package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * Every field defaults to Absent; nullable fields can also be given an explicit null, which is a
 * different value from Absent.
 */
data class Collection_teams_share_bool_exp (
  val _and: Optional<Collection_teams_share_bool_exp> = Absent,
  val _not: Optional<Collection_teams_share_bool_exp> = Absent,
  val _or: Optional<Collection_teams_share_bool_exp> = Absent,
  val collection: Optional<Collections_bool_exp?> = Absent,
  val collectionId: Optional<Uuid_comparison_exp?> = Absent,
  val createdAt: Optional<Timestamptz_comparison_exp?> = Absent,
  val id: Optional<Uuid_comparison_exp?> = Absent,
  val invitedByUserId: Optional<Uuid_comparison_exp?> = Absent,
  val inviter: Optional<Users_bool_exp?> = Absent,
  val team: Optional<Teams_bool_exp?> = Absent,
  val teamId: Optional<Uuid_comparison_exp?> = Absent,
  val teamPermission: Optional<Enum_team_permissions_comparison_exp?> = Absent
)

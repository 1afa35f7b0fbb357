package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * Input type for inserting data into table "collection_teams_share"
 */
data class Collection_teams_share_insert_input (
  val collection: Optional<Collections_obj_rel_insert_input?> = Absent,
  val collectionId: Optional<Any?> = Absent,
  val createdAt: Optional<Any?> = Absent,
  val id: Optional<Any?> = Absent,
  val invitedByUserId: Optional<Any?> = Absent,
  val inviter: Optional<Users_obj_rel_insert_input?> = Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val teamId: Optional<Any?> = Absent,
  val teamPermission: Optional<Enum_team_permissions?> = Absent
)

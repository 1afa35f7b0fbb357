package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Input type for inserting data into table "collection_teams_share"
 */
data class Collection_teams_share_insert_input (
  val collection: Optional<Collection_obj_rel_insert_input?> = Absent,
  val collectionId: Optional<Double?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val id: Optional<Double?> = Absent,
  val invitedByUserId: Optional<String?> = Absent,
  val inviter: Optional<Users_obj_rel_insert_input?> = Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val teamId: Optional<Double?> = Absent,
  val teamPermission: Optional<Any?> = Absent
)

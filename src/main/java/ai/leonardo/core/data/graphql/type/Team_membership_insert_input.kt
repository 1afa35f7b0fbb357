/*
 * Holds the column values for inserting one team membership row. Fields default to Absent, so only
 * the ones that are set are sent. addedBy, team and user take nested relation inputs rather than
 * ids.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Team_membership_insert_input(
  val addedBy: Optional<Users_obj_rel_insert_input?> = Absent,
  val addedByUser: Optional<String?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val id: Optional<Double?> = Absent,
  val modifiedAt: Optional<String?> = Absent,
  val role: Optional<Any?> = Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val teamId: Optional<Double?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userEmail: Optional<String?> = Absent,
  val userId: Optional<String?> = Absent
)

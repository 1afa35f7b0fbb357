package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting data into table "follows"
 */
data class Follows_insert_input(
  val followerId: Optional<String?> = Absent,
  val followingId: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userByFollowingid: Optional<Users_obj_rel_insert_input?> = Absent,
)

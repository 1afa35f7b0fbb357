package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting data into table "follows"
 */
data class Follows_insert_input(
  val followerId: e0_2<String?> = c0_2,
  val followingId: e0_2<String?> = c0_2,
  val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
  val userByFollowingid: e0_2<Users_obj_rel_insert_input?> = c0_2,
)

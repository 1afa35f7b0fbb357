package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Boolean expression to filter rows from the table "follows".
 */
data class Follows_bool_exp(
  val `_and`: Optional<List<Follows_bool_exp>?> = Absent,
  val `_not`: Optional<Follows_bool_exp?> = Absent,
  val `_or`: Optional<List<Follows_bool_exp>?> = Absent,
  val followerId: Optional<Uuid_comparison_exp?> = Absent,
  val followingId: Optional<Uuid_comparison_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
  val userByFollowingid: Optional<Users_bool_exp?> = Absent,
)

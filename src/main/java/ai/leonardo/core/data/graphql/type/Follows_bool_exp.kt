package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Boolean expression to filter rows from the table "follows".
 */
data class Follows_bool_exp(
  val `_and`: e0_2<List<Follows_bool_exp>?> = c0_2,
  val `_not`: e0_2<Follows_bool_exp?> = c0_2,
  val `_or`: e0_2<List<Follows_bool_exp>?> = c0_2,
  val followerId: e0_2<Uuid_comparison_exp?> = c0_2,
  val followingId: e0_2<Uuid_comparison_exp?> = c0_2,
  val user: e0_2<Users_bool_exp?> = c0_2,
  val userByFollowingid: e0_2<Users_bool_exp?> = c0_2,
)

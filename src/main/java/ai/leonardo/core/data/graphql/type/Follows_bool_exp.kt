package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Boolean expression to filter rows from the table "follows".
 */
data class Follows_bool_exp(
  val `_and`: e0_2<List<Follows_bool_exp?>?> = c0_2,
  val `_not`: e0_2<Follows_bool_exp?> = c0_2,
  val `_or`: e0_2<List<Follows_bool_exp?>?> = c0_2,
  val followerId: e0_2<String_comparison_exp?> = c0_2,
  val followingId: e0_2<String_comparison_exp?> = c0_2,
  val user: e0_2<User_bool_exp?> = c0_2,
  val userByFollowingid: e0_2<User_bool_exp?> = c0_2,
)

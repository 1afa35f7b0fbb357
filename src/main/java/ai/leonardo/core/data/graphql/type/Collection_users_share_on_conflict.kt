package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * constraint has no default and must be given; the other fields default to c0_2.b.
 */
data class Collection_users_share_on_conflict(
  val constraint: Collection_users_share_constraint,
  val update_columns: e0_2<Any?> = c0_2.b,
  val where: e0_2<Any?> = c0_2.b,
)

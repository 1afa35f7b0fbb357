package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so any subset can be passed by name.
 */
data class Collection_avg_order_by(
  val id: e0_2<`kotlin`.Any?> = c0_2.b,
  val parentCollectionId: e0_2<`kotlin`.Any?> = c0_2.b,
  val teamId: e0_2<`kotlin`.Any?> = c0_2.b
)

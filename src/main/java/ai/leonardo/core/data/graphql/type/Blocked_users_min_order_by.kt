/*
 * Data class with four e0_2<String> fields, one per blocked-user column, each defaulting to
 * c0_2.b.
 */
package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

data class Blocked_users_min_order_by (
  val blockedById: e0_2<String> = c0_2.b,
  val blockingDetails: e0_2<String> = c0_2.b,
  val blockingId: e0_2<String> = c0_2.b,
  val createdAt: e0_2<String> = c0_2.b
)

package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Fields default to Absent, which is distinct from an explicit null.
 */
data class Collection_users_share_sum_order_by(
  val collectionId: Optional<order_by?> = Absent,
  val id: Optional<order_by?> = Absent
)

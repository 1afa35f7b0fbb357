package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Omitted fields stay Absent, unlike fields explicitly set to null.
 */
data class Collection_users_share_stddev_samp_order_by(
  val collectionId: Optional<order_by?> = Absent,
  val id: Optional<order_by?> = Absent
)

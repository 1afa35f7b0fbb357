package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Only id takes an ordering, and it defaults to Absent.
 */
data class Generation_context_images_variance_order_by(
  val id: Optional<order_by> = Absent
)

package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Only id is orderable here, and it stays Absent unless passed.
 */
data class Generation_context_images_sum_order_by(
  val id: Optional<order_by> = Absent
)

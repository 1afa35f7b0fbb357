package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Sets only id ordering, which remains Absent unless supplied.
 */
data class Generation_context_images_var_pop_order_by(
  val id: Optional<order_by> = Absent
)

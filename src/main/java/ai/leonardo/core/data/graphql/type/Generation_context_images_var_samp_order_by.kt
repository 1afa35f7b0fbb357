package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * The id ordering stays Absent unless a caller provides one.
 */
data class Generation_context_images_var_samp_order_by(
  val id: Optional<order_by> = Absent
)

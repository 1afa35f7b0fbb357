package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * All four fields default to Absent, which is distinct from an explicit null.
 */
data class Generated_image_variation_generic_avg_order_by(
    val apiDollarCost: Optional<Any?> = Absent,
    val image_height: Optional<Any?> = Absent,
    val image_width: Optional<Any?> = Absent,
    val tokenCost: Optional<Any?> = Absent
)

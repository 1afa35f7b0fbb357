package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/** order by variance() on columns of table "generated_image_variation_generic" */
data class Generated_image_variation_generic_variance_order_by(
    val apiDollarCost: Optional<*> = Absent,
    val image_height: Optional<*> = Absent,
    val image_width: Optional<*> = Absent,
    val tokenCost: Optional<*> = Absent
)

package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/** order by var_samp() on columns of table "generated_image_variation_generic" */
data class Generated_image_variation_generic_var_samp_order_by(
    val apiDollarCost: Optional<*> = Absent,
    val image_height: Optional<*> = Absent,
    val image_width: Optional<*> = Absent,
    val tokenCost: Optional<*> = Absent
)

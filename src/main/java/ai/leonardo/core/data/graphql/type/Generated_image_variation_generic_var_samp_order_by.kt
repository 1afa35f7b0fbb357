package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/** order by var_samp() on columns of table "generated_image_variation_generic" */
data class Generated_image_variation_generic_var_samp_order_by(
    val apiDollarCost: Optional<Order_by?> = Absent,
    val image_height: Optional<Order_by?> = Absent,
    val image_width: Optional<Order_by?> = Absent,
    val tokenCost: Optional<Order_by?> = Absent
)

package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/** order by var_samp() on columns of table "generated_image_variation_motion" */
data class Generated_image_variation_motion_var_samp_order_by(
    val apiDollarCost: e0_2<Order_by> = c0_2.b,
    val id: e0_2<Order_by> = c0_2.b,
    val mediaHeight: e0_2<Order_by> = c0_2.b,
    val mediaWidth: e0_2<Order_by> = c0_2.b,
    val tokenCost: e0_2<Order_by> = c0_2.b
)

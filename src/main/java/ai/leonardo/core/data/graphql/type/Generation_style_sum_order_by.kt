package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/** order by sum() on columns of table "generation_style" */
data class Generation_style_sum_order_by(
  val id: e0_2<*> = c0_2
)

package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/** order by stddev() on columns of table "generation_style" */
data class Generation_style_stddev_order_by(
  val id: e0_2<*> = c0_2
)

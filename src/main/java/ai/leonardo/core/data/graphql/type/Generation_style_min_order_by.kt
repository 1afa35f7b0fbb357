package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/** order by min() on columns of table "generation_style" */
data class Generation_style_min_order_by(
  val generationId: e0_2<*> = c0_2,
  val id: e0_2<*> = c0_2,
  val styleUUID: e0_2<*> = c0_2
)

package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every column defaults to c0_2.b, so callers set only the columns they order by.
 */
data class Init_images_min_order_by(
  val createdAt: e0_2<Any?> = c0_2.b,
  val id: e0_2<Any?> = c0_2.b,
  val image_height: e0_2<Any?> = c0_2.b,
  val image_width: e0_2<Any?> = c0_2.b,
  val teamId: e0_2<Any?> = c0_2.b,
  val updatedAt: e0_2<Any?> = c0_2.b,
  val url: e0_2<Any?> = c0_2.b,
  val userId: e0_2<Any?> = c0_2.b,
)

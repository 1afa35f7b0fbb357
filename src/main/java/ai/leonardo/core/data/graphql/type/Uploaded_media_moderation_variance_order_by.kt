package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Same fields and defaults as the var_samp ordering, but for the variance aggregate.
 */
data class Uploaded_media_moderation_variance_order_by(
  val checkedFrameCount: e0_2<Order_by?> = c0_2.b,
  val id: e0_2<Order_by?> = c0_2.b,
)

package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Orders by the sample variance of checkedFrameCount or id; both fields share the c0_2.b default.
 */
data class Uploaded_media_moderation_var_samp_order_by(
  val checkedFrameCount: e0_2<Order_by?> = c0_2.b,
  val id: e0_2<Order_by?> = c0_2.b,
)

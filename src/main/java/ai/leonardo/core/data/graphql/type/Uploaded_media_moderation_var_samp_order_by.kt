package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Orders by the sample variance of checkedFrameCount or id; both fields share the c0_2 default.
 */
data class Uploaded_media_moderation_var_samp_order_by(
  val checkedFrameCount: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
)

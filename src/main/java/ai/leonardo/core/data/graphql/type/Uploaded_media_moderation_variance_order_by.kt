package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Same fields and defaults as the var_samp ordering, but for the variance aggregate.
 */
data class Uploaded_media_moderation_variance_order_by(
  val checkedFrameCount: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
)

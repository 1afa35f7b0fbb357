package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Orders by the sample variance of checkedFrameCount or id; both fields share the Absent default.
 */
data class Uploaded_media_moderation_var_samp_order_by(
  val checkedFrameCount: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
)

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Both fields default to Absent, so either or both may be omitted.
 */
data class Uploaded_media_moderation_avg_order_by(
      val checkedFrameCount: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
)

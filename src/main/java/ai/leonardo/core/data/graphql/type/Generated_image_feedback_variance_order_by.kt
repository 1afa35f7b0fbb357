package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a no-argument instance gives all five that value.
 */
data class Generated_image_feedback_variance_order_by(
  val id: Optional<Order_by?> = Absent,
  val imageQuality: Optional<Order_by?> = Absent,
  val promptAdherence: Optional<Order_by?> = Absent,
  val rating: Optional<Order_by?> = Absent,
  val styleAdherence: Optional<Order_by?> = Absent,
)

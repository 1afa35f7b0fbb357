package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so a no-argument instance gives all five that value.
 */
data class Generated_image_feedback_variance_order_by(
  val id: e0_2<Order_by?> = c0_2,
  val imageQuality: e0_2<Order_by?> = c0_2,
  val promptAdherence: e0_2<Order_by?> = c0_2,
  val rating: e0_2<Order_by?> = c0_2,
  val styleAdherence: e0_2<Order_by?> = c0_2,
)

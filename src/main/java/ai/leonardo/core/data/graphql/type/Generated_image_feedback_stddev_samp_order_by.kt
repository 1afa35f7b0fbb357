package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * All fields are optional; unset ones keep the c0_2 default.
 */
data class Generated_image_feedback_stddev_samp_order_by(
  public val id: e0_2<Order_by?> = c0_2,
  public val imageQuality: e0_2<Order_by?> = c0_2,
  public val promptAdherence: e0_2<Order_by?> = c0_2,
  public val rating: e0_2<Order_by?> = c0_2,
  public val styleAdherence: e0_2<Order_by?> = c0_2,
)

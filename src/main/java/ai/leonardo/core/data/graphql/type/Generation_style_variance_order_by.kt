package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * The id field defaults to c0_2, so it can be omitted.
 */
data class Generation_style_variance_order_by(
  val id: e0_2<Order_by?> = c0_2,
)

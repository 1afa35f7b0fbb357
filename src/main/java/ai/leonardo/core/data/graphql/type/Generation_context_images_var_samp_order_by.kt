package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * The id ordering stays Absent unless a caller provides one.
 */
data class Generation_context_images_var_samp_order_by(
  val id: Optional<Order_by?> = Absent
)

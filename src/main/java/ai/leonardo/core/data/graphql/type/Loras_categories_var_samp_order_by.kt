package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so an instance can be built with no arguments.
 */
data class Loras_categories_var_samp_order_by(
  val categoryId: Optional<Order_by?> = Absent,
  val loraId: Optional<Order_by?> = Absent,
)

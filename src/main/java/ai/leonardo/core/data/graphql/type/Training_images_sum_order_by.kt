package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 * Absent by default; two default instances compare equal as data classes.
 */
data class Training_images_sum_order_by(
  val userLoraId: Optional<Any?> = Absent
)

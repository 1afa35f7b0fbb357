package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 * userLoraId defaults to Absent, so a no-argument instance sets no ordering.
 */
data class Training_images_stddev_order_by(
  val userLoraId: Optional<Any?> = Absent
)

package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 * Only userLoraId can be set; left out, it stays Absent.
 */
data class Training_images_stddev_pop_order_by(
  val userLoraId: Optional<Any?> = Absent
)

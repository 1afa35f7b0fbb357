package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 * With userLoraId left Absent, this input carries no ordering field at all.
 */
data class Training_images_stddev_samp_order_by(
  val userLoraId: Optional<Any?> = Absent
)

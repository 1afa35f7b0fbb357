package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * All three fields default to Absent, so any subset may be given.
 */
data class Generated_image_variation_motion_aggregate_bool_exp(
    val bool_and: Optional<*> = Absent,
    val bool_or: Optional<*> = Absent,
    val count: Optional<*> = Absent
)

package ai.leonardo.core.data.graphql.type

import apollo.Absent
import apollo.Optional

/**
 * Holds only teamId, which defaults to Absent when not given.
 */
data class Datasets_stddev_pop_order_by(
    val teamId: Optional<*> = Absent,
)

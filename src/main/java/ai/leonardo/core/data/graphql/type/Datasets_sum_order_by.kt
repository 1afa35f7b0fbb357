package ai.leonardo.core.data.graphql.type

import apollo.Absent
import apollo.Optional

/**
 * Only teamId can be set here; it starts as Absent.
 */
data class Datasets_sum_order_by(
    val teamId: Optional<*> = Absent,
)

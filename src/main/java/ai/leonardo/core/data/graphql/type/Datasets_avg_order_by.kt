package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Orders only by the average of teamId, which defaults to Absent.
 */
data class Datasets_avg_order_by(val teamId: Optional<order_by?> = Absent)

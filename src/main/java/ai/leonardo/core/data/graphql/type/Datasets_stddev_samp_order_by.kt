package ai.leonardo.core.data.graphql.type

import apollo.Absent
import apollo.Optional

/**
 * teamId is the sole field and is Absent unless a caller sets it.
 */
data class Datasets_stddev_samp_order_by(
    val teamId: Optional<*> = Absent,
)

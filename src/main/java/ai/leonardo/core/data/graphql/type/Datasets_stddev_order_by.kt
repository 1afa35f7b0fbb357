package ai.leonardo.core.data.graphql.type

import apollo.Absent
import apollo.Optional

/**
 * teamId is the only field here and stays Absent unless set.
 */
data class Datasets_stddev_order_by(
    val teamId: Optional<*> = Absent,
)

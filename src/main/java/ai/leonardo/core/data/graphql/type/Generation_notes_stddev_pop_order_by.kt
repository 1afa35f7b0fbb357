package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * order by stddev_pop() on columns of table "generation_notes"
 */
data class Generation_notes_stddev_pop_order_by(
    val id: Optional<order_by?> = Absent,
) {
}

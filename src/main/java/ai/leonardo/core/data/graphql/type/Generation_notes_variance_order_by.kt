package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * order by variance() on columns of table "generation_notes"
 */
data class Generation_notes_variance_order_by(
    val id: Optional<order_by?> = Absent,
) {
}

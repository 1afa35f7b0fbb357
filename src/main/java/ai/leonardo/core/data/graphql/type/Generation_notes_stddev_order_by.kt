package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by stddev() on columns of table "generation_notes"
 */
data class Generation_notes_stddev_order_by(
    val id: Optional<Order_by?> = Absent,
) {
}

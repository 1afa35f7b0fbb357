/*
 * Holds one ordering input in which every column and related object defaults to Absent, so a
 * caller sets only the keys it sorts by. Nested team, user and aggregate types order by related
 * data.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Repose_init_images_order_by (
    val akUUID: Optional<Order_by?> = Absent,
    val createdAt: Optional<Order_by?> = Absent,
    val generations_aggregate: Optional<Generations_aggregate_order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val team: Optional<Teams_order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent,
    val updatedAt: Optional<Order_by?> = Absent,
    val url: Optional<Order_by?> = Absent,
    val user: Optional<Users_order_by?> = Absent,
    val userId: Optional<Order_by?> = Absent,
)

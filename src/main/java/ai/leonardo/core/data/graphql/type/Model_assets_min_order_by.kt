package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * order by min() on columns of table "model_assets"; each field defaults to Optional.Absent, which
 * differs from a present null.
 */
data class Model_assets_min_order_by(
    val createdAt: Optional<Order_by?> = Optional.Absent,
    val id: Optional<Order_by?> = Optional.Absent,
    val meshUrl: Optional<Order_by?> = Optional.Absent,
    val name: Optional<Order_by?> = Optional.Absent,
    val teamId: Optional<Order_by?> = Optional.Absent,
    val thumbnailUrl: Optional<Order_by?> = Optional.Absent,
    val updatedAt: Optional<Order_by?> = Optional.Absent,
    val userId: Optional<Order_by?> = Optional.Absent,
)

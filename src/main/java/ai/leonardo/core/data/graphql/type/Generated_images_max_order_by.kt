/*
 * Holds an optional Order_by value for each of twenty-two image columns, each starting as Absent,
 * so a caller fills in only the columns it wants to order by and leaves the rest unset.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * As a data class, copy can set one more column's Order_by on an existing instance and keep all
 * the others, and two instances with the same values compare equal.
 */
data class Generated_images_max_order_by(
    val access: Optional<Order_by?> = Absent,
    val assetURL: Optional<Order_by?> = Absent,
    val content_type: Optional<Order_by?> = Absent,
    val createdAt: Optional<Order_by?> = Absent,
    val generationId: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val image_height: Optional<Order_by?> = Absent,
    val image_width: Optional<Order_by?> = Absent,
    val label: Optional<Order_by?> = Absent,
    val likeCount: Optional<Order_by?> = Absent,
    val medium: Optional<Order_by?> = Absent,
    val motionGIFURL: Optional<Order_by?> = Absent,
    val motionMP4URL: Optional<Order_by?> = Absent,
    val nobgId: Optional<Order_by?> = Absent,
    val role: Optional<Order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent,
    val threeDUrl: Optional<Order_by?> = Absent,
    val thumbnailURL: Optional<Order_by?> = Absent,
    val trendingScore: Optional<Order_by?> = Absent,
    val updatedAt: Optional<Order_by?> = Absent,
    val url: Optional<Order_by?> = Absent,
    val userId: Optional<Order_by?> = Absent
)

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * order by min() on columns of table "canvas_init_images"
 */
data class Canvas_init_images_min_order_by(
	val createdAt: Optional<Order_by?> = Absent,
	val id: Optional<Order_by?> = Absent,
	val updatedAt: Optional<Order_by?> = Absent,
	val url: Optional<Order_by?> = Absent,
	val userId: Optional<Order_by?> = Absent
)

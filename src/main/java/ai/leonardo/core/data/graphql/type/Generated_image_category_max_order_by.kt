package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * order by max() on columns of table "generated_image_category"
 */
data class Generated_image_category_max_order_by(
    val createdAt: Optional<Order_by?> = Absent,
    val generatedImageId: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val imageCategoryId: Optional<Order_by?> = Absent,
    val trendingScore: Optional<Order_by?> = Absent
)

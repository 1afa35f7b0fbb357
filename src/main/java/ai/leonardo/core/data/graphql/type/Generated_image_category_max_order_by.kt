package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * order by max() on columns of table "generated_image_category"
 */
data class Generated_image_category_max_order_by(
    val createdAt: Optional<Generated_image_category_order_by?> = Absent,
    val generatedImageId: Optional<Generated_image_category_order_by?> = Absent,
    val id: Optional<Generated_image_category_order_by?> = Absent,
    val imageCategoryId: Optional<Generated_image_category_order_by?> = Absent,
    val trendingScore: Optional<Generated_image_category_order_by?> = Absent
)

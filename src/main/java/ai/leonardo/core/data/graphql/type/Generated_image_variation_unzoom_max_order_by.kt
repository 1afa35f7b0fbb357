package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller sets only the fields it needs.
 */
data class Generated_image_variation_unzoom_max_order_by(
    val amount: Optional<Order_by?> = Absent,
    val createdAt: Optional<Order_by?> = Absent,
    val generatedImageId: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val status: Optional<Order_by?> = Absent,
    val updatedAt: Optional<Order_by?> = Absent,
    val url: Optional<Order_by?> = Absent
)

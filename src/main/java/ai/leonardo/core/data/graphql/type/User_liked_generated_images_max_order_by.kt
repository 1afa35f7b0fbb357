package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Both fields default to Absent, so either can be left out.
 */
data class User_liked_generated_images_max_order_by(
    val generatedImageId: Optional<Order_by?> = Absent,
    val userId: Optional<Order_by?> = Absent,
)

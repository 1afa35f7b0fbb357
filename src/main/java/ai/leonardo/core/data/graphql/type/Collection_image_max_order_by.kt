/*
 * Chooses sort directions for the maximum values of collection image fields.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Present

/**
 * Only fields that are set to Present take part in the ordering.
 */
data class Collection_image_max_order_by(
    val collectionId: Optional<Order_by?> = Optional.Absent,
    val createdAt: Optional<Order_by?> = Optional.Absent,
    val generatedImageId: Optional<Order_by?> = Optional.Absent,
    val id: Optional<Order_by?> = Optional.Absent
)

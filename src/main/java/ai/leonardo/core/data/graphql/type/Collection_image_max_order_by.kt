package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Only fields set to Present take part in the ordering.
 */
data class Collection_image_max_order_by(
    val collectionId: Optional<*> = Optional.Absent,
    val createdAt: Optional<*> = Optional.Absent,
    val generatedImageId: Optional<*> = Optional.Absent,
    val id: Optional<*> = Optional.Absent
)

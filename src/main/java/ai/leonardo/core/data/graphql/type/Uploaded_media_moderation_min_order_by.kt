package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Same ten columns and Absent defaults as the max variant, so constructing one needs no arguments.
 */
data class Uploaded_media_moderation_min_order_by(
    val akUUID: Optional<Order_by?> = Absent,
    val checkStatus: Optional<Order_by?> = Absent,
    val checkedFrameCount: Optional<Order_by?> = Absent,
    val createdAt: Optional<Order_by?> = Absent,
    val hash: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val mediaType: Optional<Order_by?> = Absent,
    val updatedAt: Optional<Order_by?> = Absent,
    val uploadUserId: Optional<Order_by?> = Absent,
    val uploadedMediaId: Optional<Order_by?> = Absent
)

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every column defaults to the same Absent value, so a caller names only the columns it orders by.
 */
data class Uploaded_media_moderation_max_order_by(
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

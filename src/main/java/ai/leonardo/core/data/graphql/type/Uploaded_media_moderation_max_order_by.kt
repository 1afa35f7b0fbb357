package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every column defaults to the same c0_2 value, so a caller names only the columns it orders by.
 */
data class Uploaded_media_moderation_max_order_by(
    val akUUID: e0_2<Order_by?> = c0_2,
    val checkStatus: e0_2<Order_by?> = c0_2,
    val checkedFrameCount: e0_2<Order_by?> = c0_2,
    val createdAt: e0_2<Order_by?> = c0_2,
    val hash: e0_2<Order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2,
    val mediaType: e0_2<Order_by?> = c0_2,
    val updatedAt: e0_2<Order_by?> = c0_2,
    val uploadUserId: e0_2<Order_by?> = c0_2,
    val uploadedMediaId: e0_2<Order_by?> = c0_2
)

package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Same ten columns and c0_2.b defaults as the max variant, so constructing one needs no arguments.
 */
data class Uploaded_media_moderation_min_order_by(
    val akUUID: e0_2<Order_by> = c0_2.b,
    val checkStatus: e0_2<Order_by> = c0_2.b,
    val checkedFrameCount: e0_2<Order_by> = c0_2.b,
    val createdAt: e0_2<Order_by> = c0_2.b,
    val hash: e0_2<Order_by> = c0_2.b,
    val id: e0_2<Order_by> = c0_2.b,
    val mediaType: e0_2<Order_by> = c0_2.b,
    val updatedAt: e0_2<Order_by> = c0_2.b,
    val uploadUserId: e0_2<Order_by> = c0_2.b,
    val uploadedMediaId: e0_2<Order_by> = c0_2.b
)

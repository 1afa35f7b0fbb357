/*
 * Input that holds one optional Order_by for each of six pending-share columns, and every field
 * starts Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * An Absent field is left out of the serialized input, while Present(null) sends an explicit null.
 */
data class Collection_pending_users_share_max_order_by(
    val collectionId: e0_2<Order_by?> = c0_2,
    val createdAt: e0_2<Order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2,
    val inviteEmail: e0_2<Order_by?> = c0_2,
    val invitedByUserId: e0_2<Order_by?> = c0_2,
    val userPermission: e0_2<Order_by?> = c0_2
)

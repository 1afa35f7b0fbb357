package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every column defaults to Absent, so pass only the columns to sort by.
 */
data class Collection_pending_users_share_max_order_by(
    val collectionId: Optional<Order_by?> = Absent,
    val createdAt: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val inviteEmail: Optional<Order_by?> = Absent,
    val invitedByUserId: Optional<Order_by?> = Absent,
    val userPermission: Optional<Order_by?> = Absent
)

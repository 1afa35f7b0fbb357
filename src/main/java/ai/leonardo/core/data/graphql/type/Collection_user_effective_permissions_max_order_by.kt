package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `collection_user_effective_permissions_max_order_by`, as Collection_user_effective_permissions_max_order_by_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Collection_user_effective_permissions_max_order_by(
  val collectionId: Optional<Order_by?> = Optional.Absent,
  val id: Optional<Order_by?> = Optional.Absent,
  val permission: Optional<Order_by?> = Optional.Absent,
  val permissionType: Optional<Order_by?> = Optional.Absent,
  val sourceCollectionId: Optional<Order_by?> = Optional.Absent,
  val userId: Optional<Order_by?> = Optional.Absent,
)

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/** order by var_samp() on columns of table "collection_user_effective_permissions" */
data class Collection_user_effective_permissions_var_samp_order_by(
    val collectionId: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val sourceCollectionId: Optional<Order_by?> = Absent,
)
